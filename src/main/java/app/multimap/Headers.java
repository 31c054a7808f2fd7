/*
 * Read API over named, multi-valued entries: whole lists by name, a single value via get, names,
 * emptiness, mutability, and visiting entries with a SwitchFunction.
 */
package app.multimap;

import java.util.List;
import java.util.Set;

public abstract interface Headers
{
	public abstract Set entries();

	public abstract List getValues(String name);

	public abstract boolean isMutable();

	public abstract boolean contains(String name);

	public abstract void accept(SwitchFunction block);

	public abstract Object get(String name);

	public abstract boolean isEmpty();

	public abstract Set names();
}
