package quiver;

import data.Repository;

public final class QuiverHolder {

  public final Repository repository;

  public QuiverHolder(Repository repository) {
    this.repository = repository;
  }
}
