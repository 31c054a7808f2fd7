/*
 * Maps each ProductModel ordinal to a case number: BigAir 1, Freestyle 2, Wake 3, Snow 4, and 0
 * for any other model.
 */
package app.bluetooth;

import app.model.ProductModel;

public abstract class ProductModelSwitchMap {
  public static final int[] $SwitchMap$app$model$ProductModel;

  static {
    int[] map = new int[ProductModel.values().length];
    try {
      map[ProductModel.BigAir.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProductModel.Freestyle.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProductModel.Wake.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProductModel.Snow.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$model$ProductModel = map;
  }
}
