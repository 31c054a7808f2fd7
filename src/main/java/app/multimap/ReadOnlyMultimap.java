/*
 * Presents an existing Map of keys to value lists as a multimap that can be read but not changed.
 * Every query is forwarded to the wrapped delegate, including lookups, size, emptiness, views,
 * toString and hashCode. Every method that would add, replace, compute or remove entries throws
 * UnsupportedOperationException, and this includes the Map default methods. The delegate is stored
 * by reference, so later changes made to it directly are seen through this wrapper. entries() is
 * the only member that builds something new: it wraps a ReadOnlyMultimapEntries over this
 * instance.
 */
package app.multimap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMultimap
  implements Multimap, Map, ln.a_2
{
  public final Map delegate;

  public ReadOnlyMultimap(Map map)
  {
    this.delegate = map;
  }

  public final void clear()
  {
    // Throws even when the map is already empty.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object compute(Object paramObject, BiFunction paramBiFunction)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object computeIfAbsent(Object paramObject, Function paramFunction)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object computeIfPresent(Object paramObject, BiFunction paramBiFunction)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final boolean containsKey(Object paramObject)
  {
    return this.delegate.containsKey(paramObject);
  }

  public final boolean containsValue(Object paramObject)
  {
    // Values are whole lists, so anything that is not a List, including null, is reported absent
    // without consulting the delegate.
    if (!(paramObject instanceof List))
      return false;
    List localList = (List)paramObject;
    ie.f_2.V(localList, "value");
    return this.delegate.containsValue(localList);
  }

  public final Set entrySet()
  {
    // Returns the delegate's own entry set, so it reflects whatever the delegate currently holds.
    return this.delegate.entrySet();
  }

  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    // Equality needs exactly this class, so a plain Map or a ListMultimap with the same contents
    // is never equal; two wrappers compare their delegates with ie.f_2.K.
    if ((paramObject != null) && (ReadOnlyMultimap.class == paramObject.getClass()))
      return ie.f_2.K(this.delegate, ((ReadOnlyMultimap)paramObject).delegate);
    return false;
  }

  public final wp.k_2 entries()
  {
    return new zm.n_2(new ReadOnlyMultimapEntries(this, null), 2);
  }

  public final Object get(Object paramObject)
  {
    // The cast means a stored value that is not a List throws ClassCastException here, while an
    // absent key returns null.
    return (List)this.delegate.get(paramObject);
  }

  public final int hashCode()
  {
    return this.delegate.hashCode();
  }

  public final boolean isEmpty()
  {
    return this.delegate.isEmpty();
  }

  public final Set keySet()
  {
    return this.delegate.keySet();
  }

  public final Object merge(Object paramObject1, Object paramObject2, BiFunction paramBiFunction)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object put(Object paramObject1, Object paramObject2)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final void putAll(Map paramMap)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object putIfAbsent(Object paramObject1, Object paramObject2)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object remove(Object paramObject)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final Object replace(Object paramObject1, Object paramObject2)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final void replaceAll(BiFunction paramBiFunction)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final int size()
  {
    return this.delegate.size();
  }

  public final String toString()
  {
    return this.delegate.toString();
  }

  public final Collection values()
  {
    return this.delegate.values();
  }

  /**
   * The conditional remove and replace overloads throw too, even when the key is absent or the
   * value does not match.
   */
  public final boolean remove(Object paramObject1, Object paramObject2)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final boolean replace(Object paramObject1, Object paramObject2, Object paramObject3)
  {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
