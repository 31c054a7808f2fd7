/*
 * Request for the SetAlias command whose payload is the alias in UTF-8 followed by a single zero
 * terminator. Equality and hashing use the alias string alone, which matches the payload it
 * produces.
 */
package pdi;

import kotlin.text.Charsets;
import util.HashUtils;

import java.util.Arrays;

public final class PdiSetAliasRequest extends PdiRequest {
    public final String alias;
    public final byte[] data;

    public PdiSetAliasRequest(
            String alias
    ) {
        super(protocol.PrefixType.SetAlias);

        this.alias = alias;

        // A null alias throws here. An empty alias gives a one-byte payload holding just the
        // terminator.
        byte[] bytes = this.alias.getBytes(Charsets.UTF_8);
        // Copying into an array one byte longer leaves room for the terminator, so "abc" becomes
        // four bytes with the last one zero.
        this.data = Arrays.copyOf(
            bytes,
            bytes.length + 1
        );

        // terminate the alias with a null byte
        this.data[this.data.length - 1] = 0;
    }

    @Override
    public final byte[] getPayload() {
        // Returns the internal array itself, not a copy.
        return this.data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdiSetAliasRequest)) {
            return false;
        }
        PdiSetAliasRequest other = (PdiSetAliasRequest) o;
        if (!this.alias.equals(other.alias)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alias.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("PdiSetAliasRequest(alias="), this.alias, ")");
    }
}
