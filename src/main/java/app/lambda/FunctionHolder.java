package app.lambda;

import kotlin.jvm.functions.Function1;

/** An object that wraps a function: two such wrappers are equal when they wrap the same function. */
public interface FunctionHolder {
    Function1 getFunction();
}
