/*
 * Turns a single value into one call on writer, tagged with the current fieldDescriptor and the
 * repeated flag. Callers must set fieldDescriptor and repeated before calling add. Each instance
 * accepts at most one value, because hasValue is never cleared here. Every add overload follows
 * the same order: ensureSingleValue, then forward to writer, then return this for chaining.
 */
package io.norravel;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {

    public final c_2 writer;

    /**
     * Set by the first add; a second add on the same instance throws EncodingException unless a
     * caller resets this public field.
     */
    public boolean hasValue = false;

    public boolean repeated = false;

    /**
     * Not set by the constructor; it stays null until a caller assigns it, and add forwards
     * whatever it holds.
     */
    public FieldDescriptor fieldDescriptor;

    public ProtoValueEncoderContext(c_2 writer) {
        this.writer = writer;
    }

    public final void ensureSingleValue() {
        // Checked before anything is written, so a rejected second value never reaches writer.
        if(hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        ensureSingleValue();
        this.writer.a(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        ensureSingleValue();
        this.writer.c(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        ensureSingleValue();
        this.writer.b(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        ensureSingleValue();
        this.writer.d(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        ensureSingleValue();
        this.writer.e(fieldDescriptor, value, repeated);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        ensureSingleValue();
        // Booleans go through the same int overload as add(int), as 1 for true and 0 for false.
        this.writer.d(fieldDescriptor, value ? 1 : 0, repeated);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        ensureSingleValue();
        this.writer.a(fieldDescriptor, value, repeated);
        return this;
    }
}
