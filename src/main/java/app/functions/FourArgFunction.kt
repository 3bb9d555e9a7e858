/*
 * Functional interface for a four-argument call that returns a value.
 */
package app.functions

public fun interface FourArgFunction<in T1, in T2, in T3, in T4, out R> : kotlin.Function<R> {
    public operator fun invoke(val1: T1, val2: T2, val3: T3, val4: T4): R
}
