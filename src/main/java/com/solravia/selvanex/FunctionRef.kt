/*
 * Describes a callable reference by arity, optional bound receiver, owner class, name and
 * signature, and gives it value equality so references to the same declaration compare equal.
 */
package com.solravia.selvanex

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.reflect.KDeclarationContainer

open class FunctionRef(
    override val arity: Int,
    protected val receiver: Any?,
    private val ownerClass: Class<*>?,
    private val name: String,
    private val signature: String,
    flags: Int
) : FunctionBase<Any?>, Serializable {
    /**
     * Used for unbound references: the receiver is the shared NO_RECEIVER marker, so all such
     * references agree on that field.
     */
    constructor(arity: Int, ownerClass: Class<*>?, name: String, signature: String, bit: Int) : this(
        arity,
        CallableRefs.NO_RECEIVER,
        ownerClass,
        name,
        signature,
        bit
    )

    // Bit 0 of the raw flags marks a top-level owner; the remaining bits are kept shifted down.
    private val isTopLevel: Boolean = (flags and 1) == 1
    /**
     * For example, raw flags 5 (binary 101) give isTopLevel true and stored flags 2.
     */
    private val flags: Int = flags shr 1

    /**
     * Returns the Kotlin package or class that declares this callable, or `null` if there is no owner class.
     */
    val owner: KDeclarationContainer?
        get() {
            if (ownerClass == null) return null

            // Top-level owners resolve to a package container and the others to a class, so the
            // flag bit decides which kind of owner is returned.
            return if (isTopLevel) ReflectionSupport.getOrCreateKotlinPackage(ownerClass) else ReflectionSupport.getOrCreateKotlinClass(ownerClass)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionRef) return false

        // All seven fields take part, and hashCode mixes the same seven, which keeps the equals
        // and hashCode contract.
        return isTopLevel == other.isTopLevel &&
                arity == other.arity &&
                flags == other.flags &&
                receiver == other.receiver &&
                ownerClass == other.ownerClass &&
                name == other.name &&
                signature == other.signature
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode yields 0 for a null receiver, so this line cannot throw.
        var result = receiver.hashCode()
        result = 31 * result + (ownerClass?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + signature.hashCode()
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + if (isTopLevel) 1231 else 1237
        result = 31 * result + arity
        result = 31 * result + flags
        return result
    }

    override fun toString(): String = ReflectionSupport.renderLambdaToString(this)
}
