/*
 * Keeps a mutable multimap in a LinkedHashMap supplied by the caller, so keys keep insertion order
 * and each key maps to a List of values. add and addAll(key, list) fetch a key's list through get,
 * and when there is none they create an empty ArrayList and register it with put. They then append
 * to that same stored list in place. put accepts only List values, and most other Map calls pass
 * straight to the delegate.
 */
package app.multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListMultimap
  implements app.multimap.MutableMultimap, Map, ln.c_2
{
  public final Map delegate;

  public ListMultimap(LinkedHashMap paramLinkedHashMap)
  {
    this.delegate = paramLinkedHashMap;
  }

  public final void clear()
  {
    this.delegate.clear();
  }

  public final boolean containsKey(Object paramObject)
  {
    return this.delegate.containsKey(paramObject);
  }

  public final boolean containsValue(Object paramObject)
  {
    // Only values that pass mc.a_2.N are looked up; every other value returns false.
    if (!mc.a_2.N(paramObject))
      return false;
    List localList = (List)paramObject;
    ie.f_2.V(localList, "value");
    return this.delegate.containsValue(localList);
  }

  public final Set entrySet()
  {
    return this.delegate.entrySet();
  }

  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    // Only another ListMultimap can be equal, and the two delegates are compared with ie.f_2.K.
    if ((paramObject != null) && (ListMultimap.class == paramObject.getClass()))
      return ie.f_2.K(this.delegate, ((ListMultimap)paramObject).delegate);
    return false;
  }

  public final wp.k_2 entries()
  {
    return new zm.n_2(new ListMultimapEntries(this, null), 2);
  }

  public final Object get(Object paramObject)
  {
    return (List)this.delegate.get(paramObject);
  }

  public final int hashCode()
  {
    return this.delegate.hashCode();
  }

  public final boolean addAll(Object paramObject, List paramList)
  {
    ie.f_2.V(paramList, "values");
    Object localObject = get(paramObject);
    if (localObject == null)
    {
      localObject = new ArrayList();
      put(paramObject, localObject);
    }
    // Returns the result of List.addAll, so an empty values list gives false but still leaves the
    // new, empty list stored under the key.
    return ((List)localObject).addAll(paramList);
  }

  public final boolean isEmpty()
  {
    return this.delegate.isEmpty();
  }

  /**
   * Example: add("a", "x") on an empty map stores [x] under a, and a second add("a", "y") grows
   * that same list to [x, y].
   */
  public final boolean add(String paramString1, String paramString2)
  {
    Object localObject = get(paramString1);
    if (localObject == null)
    {
      localObject = new ArrayList();
      put(paramString1, localObject);
    }
    return ((List)localObject).add(paramString2);
  }

  public final Set keySet()
  {
    return this.delegate.keySet();
  }

  public final void addAll(Map paramMap)
  {
    da.a_2.b(this, paramMap);
  }

  // Replaces the values under the key with a single-element list.
  public final List putValue(Object paramObject1, Object paramObject2)
  {
    return (List)put(paramObject1, o3.p_2.S(paramObject2));
  }

  public final void putAll(Map paramMap)
  {
    ie.f_2.V(paramMap, "from");
    this.delegate.putAll(paramMap);
  }

  public final Multimap toReadOnly()
  {
    return da.a_2.P(this);
  }

  public final Object remove(Object paramObject)
  {
    return this.delegate.remove(paramObject);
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

  public final Object put(Object paramObject1, Object paramObject2)
  {
    // A value that is not a List fails this cast with ClassCastException before the delegate is
    // touched; the previous list, or null, is returned.
    List localList = (List)paramObject2;
    ie.f_2.V(localList, "value");
    return (List)this.delegate.put(paramObject1, localList);
  }
}
