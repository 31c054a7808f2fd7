/*
 * Update phase holding the ConnectWorker step currently in use.
 */
package app.firmware;

public final class Downloading extends UpdatePhase {
  public final ConnectWorker step;

  public Downloading(ConnectWorker step) {
    this.step = step;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Downloading)) return false;

    // Compared by reference, so two instances are equal only when they hold the very same worker
    // object.
    if (this.step != ((Downloading) other).step) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return this.step.hashCode();
  }

  @Override
  public final String toString() {
    return "Downloading(step=" + this.step + ")";
  }
}
