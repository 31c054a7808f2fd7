/*
 * Wraps a single UserProfileSource reference that is set once at construction.
 */
package app.jumps2;

import app.auth.user.UserProfileSource;

public final class SourceHolder
{
	public final UserProfileSource source;

	public SourceHolder(final UserProfileSource source)
	{
		this.source = source;
	}
}
