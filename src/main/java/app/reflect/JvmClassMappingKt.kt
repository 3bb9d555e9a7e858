/*
 * Converts between Kotlin KClass and Java Class objects. Both KClass extensions cast to
 * ClassBasedDeclarationContainer and read its jClass. javaObjectType also replaces primitive
 * classes with their wrapper classes. The Class extension goes the other way through Reflection.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Character as JavaCharacter
import java.lang.Short as JavaShort
import java.lang.Integer as JavaInteger
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Double as JavaDouble
import java.lang.Void as JavaVoid

/**
 * The cast throws ClassCastException for any KClass that is not a ClassBasedDeclarationContainer.
 */
public fun <T : Any> KClass<T>.toJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Returns the boxed wrapper class when the underlying class is primitive.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T>
/**
 * The wrapper classes are typed as Class<Boolean>, Class<Int> and so on, not Class<T>, so each
 * branch needs an unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getJavaObjectType")
get() = (this as ClassBasedDeclarationContainer).jClass.let {
    // For example, Int::class has the primitive int as its jClass, which maps to
    // java.lang.Integer; a non-primitive class such as String is returned unchanged.
    if (it.isPrimitive)
        // Matching is on the primitive's name; "void" maps to java.lang.Void, and any other name
        // falls back to the original class.
        when (it.name) {
            "boolean" -> JavaBoolean::class.java
            "byte" -> JavaByte::class.java
            "char" -> JavaCharacter::class.java
            "short" -> JavaShort::class.java
            "int" -> JavaInteger::class.java
            "float" -> JavaFloat::class.java
            "long" -> JavaLong::class.java
            "double" -> JavaDouble::class.java
            "void" -> JavaVoid::class.java
            else -> it
        } as Class<T>
    else it as Class<T>
}

public val <T : Any> Class<T>.kotlin: KClass<T>
/**
 * Because the getter is inline, the Reflection lookup is copied into each call site.
 */
inline get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
