/*
 * Walks the elements of any Java array, primitive or not, as a raw Iterator, reading the slot at
 * index and then advancing it; removal is always refused.
 */
package app.array;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator
{
	// 0 iterates an Object[] directly, any other value goes through reflection
	public final int mode;
	
	public final Object array;
	public int index;

	public final void throwUnsupported()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Sets mode to 1 before checking the argument, so every instance reads elements through
	 * reflection; a null argument fails at getClass with a NullPointerException.
	 */
	public ArrayIterator(Object array)
	{
		mode = 1;
		if(!array.getClass().isArray())
		{
			throw new IllegalArgumentException("not an array");
		}
		this.array = array;
	}

	@Override
	public final boolean hasNext()
	{
		switch(mode)
		{
			case 0:
				return index < ((Object[])this.array).length;
			default:
				return index < Array.getLength(array);
		}
	}

	@Override
	public final Object next()
	{
		switch(mode)
		{
			case 0:
				if(!hasNext())
				{
					throw new NoSuchElementException();
				}
				return ((Object[])this.array)[index++];
			default:
				// Array.get boxes primitive elements, so an int[] yields Integer values; past the
				// last element it throws ArrayIndexOutOfBoundsException.
				return Array.get(array, index++);
		}
	}

	@Override
	public final void remove()
	{
		switch(mode)
		{
			case 0:
				throwUnsupported();
			default:
				throw new UnsupportedOperationException("cannot remove items from an array");
		}
	}
}
