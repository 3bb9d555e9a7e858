/*
 * Functional interface for a seven-argument call, usable as a Kotlin function type.
 */
package app.functions

public fun interface SevenArgFunction<in T1, in T2, in T3, in T4, in T5, in T6, in T7, out R> :
    kotlin.Function<R> {
    public operator fun invoke(
        val1: T1,
        val2: T2,
        val3: T3,
        val4: T4,
        val5: T5,
        val6: T6,
        val7: T7
    ): R
}
