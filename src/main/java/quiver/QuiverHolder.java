package quiver;

import data.Repository;

public final class QuiverHolder {

  public final Repository repository;

  public QuiverHolder(Repository repository) {
    this.repository = repository;
  }

  // The user's data under the name the quiver screen reads its profile from.
  public Repository getProfileStore() {
    return repository;
  }
}
