/*
 * Lookup tables that translate enum constants into small case numbers, so code can switch over
 * RideMode and WooHardwareVersion. Each table is indexed by ordinal. RideMode maps Wake, BigAir,
 * Freestyle and Snow to 1 through 4, and WooHardwareVersion maps WOO_1_0 through WOO_4_0 to 1
 * through 7. Any constant not listed keeps the default 0, for example a RideMode added later.
 */
package app.bluetooth;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import riding.RideMode;

public abstract class HardwareVersionMap {
   public static final int[] $SwitchMap$riding$RideMode;
   public static final int[] $SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion;

   static {
      // Sized from the enum at class load, so every ordinal has a slot even when it is not listed
      // below.
      int[] modes = new int[RideMode.values().length];
      // Each assignment sits in its own try block, so a constant missing at run time leaves a 0
      // entry instead of failing class initialisation.
      try {
         modes[RideMode.Wake.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         modes[RideMode.BigAir.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         modes[RideMode.Freestyle.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         modes[RideMode.Snow.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$riding$RideMode = modes;
      // WOO_4_0_BETA maps to 6 and WOO_4_0 to 7, so the beta and release versions are told apart.
      int[] versions = new int[WooHardwareVersion.values().length];
      try {
         versions[WooHardwareVersion.WOO_1_0.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         versions[WooHardwareVersion.WOO_2_0.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         versions[WooHardwareVersion.WOO_2_1.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         versions[WooHardwareVersion.WOO_3_0.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         versions[WooHardwareVersion.WOO_3_1.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         versions[WooHardwareVersion.WOO_4_0_BETA.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         versions[WooHardwareVersion.WOO_4_0.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion = versions;
   }
}
