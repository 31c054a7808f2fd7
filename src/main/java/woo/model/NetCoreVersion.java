/*
 * Holds a three-part version number as an immutable value, compared and hashed over major, minor
 * and patch in that order.
 */
package woo.model;

import util.HashUtils;

// Major.minor.patch
public final class NetCoreVersion {
  public final int major;
  public final int minor;
  public final int patch;

  public NetCoreVersion(int major, int minor, int patch) {
    super();
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NetCoreVersion)) {
      return false;
    }

    NetCoreVersion netCoreVersion = (NetCoreVersion) other;
    if (major != netCoreVersion.major) {
      return false;
    }
    if (minor != netCoreVersion.minor) {
      return false;
    }
    return patch == netCoreVersion.patch;
  }

  @Override
  public int hashCode() {
    // major times 31 seeds the hash, minor is combined with the same multiplier, and patch is
    // added last, so two versions with the same three numbers always hash alike.
    int result = Integer.hashCode(major) * 31;
    result = HashUtils.combineInt(minor, result, 31);
    return Integer.hashCode(patch) + result;
  }

  @Override
  public String toString() {
    return HashUtils.appendIntSuffix(new StringBuilder("WooNetCoreVersion(major=").append(major).append(", minor=").append(minor).append(", patch="), patch, ")");
  }
}
