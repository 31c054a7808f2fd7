/*
 * Base for header sets that keep each name's values as a list in a map built at construction. The
 * constructor copies every incoming list through s_2.B1 into a LinkedHashMap and then into a
 * SelectUserFragment, which becomes the values map used by all lookups. equals compares against
 * any Headers by mutability, by name count and by each name's list.
 */
package app.multimap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.util3.Utils;
import zm.s_2;

public abstract class BaseHeaders implements Headers
{
	public final boolean mutable;
	public final Map values;

	public BaseHeaders(Map initialValues)
	{
		ie.f_2.V(initialValues, "initialValues");
		this.mutable = true;
		LinkedHashMap initialValues2 = new LinkedHashMap(hr.c_2.D0(initialValues.size()));
		Iterator iterator = initialValues.entrySet().iterator();
		while (iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry) iterator.next();
			initialValues2.put(entry.getKey(), s_2.B1((List) entry.getValue()));
		}
		Object values = initialValues2;
		// mutable is set to true just above, so values always ends up as the SelectUserFragment
		// copy.
		if (this.mutable)
		{
			SelectUserFragment copy = new SelectUserFragment();
			copy.putAll(initialValues2);
			values = copy;
		}
		this.values = (Map) values;
	}

	public final Set entries()
	{
		return this.values.entrySet();
	}

	public final List getValues(String name)
	{
		ie.f_2.V(name, "name");
		return (List) this.values.get(name);
	}

	public final boolean isMutable()
	{
		return this.mutable;
	}

	public final boolean contains(String str)
	{
		ie.f_2.V(str, "name");
		return this.values.containsKey(str);
	}

	public final void accept(SwitchFunction function2)
	{
		Utils.forEachEntry(this, function2);
	}

	public final boolean equals(Object value)
	{
		boolean areContentsEqual;
		boolean other = false;
		if (value instanceof Headers)
		{
			Headers headers = (Headers) value;
			if (this.mutable == headers.isMutable())
			{
				Set entries = names();
				// Differing counts return false at once. With equal counts, each of this set's
				// names has its list compared with the other's, and the first mismatch stops the
				// loop.
				if (entries.size() != headers.names().size())
				{
					return false;
				}
				areContentsEqual = true;
				if (!entries.isEmpty())
				{
					Iterator iterator = entries.iterator();
					while (iterator.hasNext())
					{
						String str = (String) iterator.next();
						if (!ie.f_2.K(getValues(str), headers.getValues(str)))
						{
							areContentsEqual = false;
							break;
						}
					}
				}
				if (areContentsEqual)
				{
					other = true;
				}
			}
		}
		return other;
	}

	public final int hashCode()
	{
		int result = 0;
		Iterator iterator = names().iterator();
		while (iterator.hasNext())
		{
			String str = (String) iterator.next();
			result += str.hashCode() ^ Objects.hashCode(getValues(str));
		}
		return 31 * Boolean.valueOf(this.mutable).hashCode() + result;
	}

	public final Object get(String str)
	{
		ie.f_2.V(str, "name");
		List results = getValues(str);
		// An absent name gives null; otherwise the result is s_2.a1 of that name's list.
		return results != null ? s_2.a1(results) : null;
	}

	public final boolean isEmpty()
	{
		return this.values.isEmpty();
	}

	public final Set names()
	{
		return this.values.keySet();
	}
}
