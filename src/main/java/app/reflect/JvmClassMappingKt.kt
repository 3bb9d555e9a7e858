package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * The cast throws ClassCastException for any KClass that is not a ClassBasedDeclarationContainer.
 */
public fun <T : Any> KClass<T>.toJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Returns the boxed wrapper class when the underlying class is primitive.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T>
@Suppress("UNCHECKED_CAST")
@JvmName("getJavaObjectType")
get() = (this as ClassBasedDeclarationContainer).jClass.let {
    // Primitive classes are swapped for their boxed wrappers by name, with "void" giving
    // java.lang.Void; other classes come back unchanged.
    if (it.isPrimitive)
        when (it.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> it
        } as Class<T>
    else it as Class<T>
}

public val <T : Any> Class<T>.kotlin: KClass<T>
/**
 * The unchecked cast to KClass<T> keeps the receiver's type argument.
 */
inline get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
