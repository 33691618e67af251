/*
 * Makes a fresh copy of a Throwable that keeps the original as its cause or message source. unwrap
 * lets a CopyableException copy itself and otherwise invokes the Adapter that the copier cache
 * returns for the exception's class. findAdapter builds such Adapters by reflection: it scores
 * each public constructor and keeps the best one. guard wraps every reflective copy, so a copy
 * that throws or whose message differs becomes null.
 */
@file:JvmName("ExceptionCopying")

package unnamed

import java.lang.reflect.Modifier
import kotlin.jvm.internal.Reflection

// Instance field count of Throwable; exception classes with a different count are not copied.
private val throwableFieldCount = fieldCount(Throwable::class.java, -1);

/**
 * If EnvironmentCheck.matches throws, DefaultCopierCache is used, so initializing the file does
 * not fail.
 */
private val copierCache: CopierCache = try {
    if (EnvironmentCheck.matches()) DefaultCopierCache else AlternateCopierCache
} catch (e: Throwable) {
    DefaultCopierCache
}

// Picks the constructor that keeps the most of the original: (message, cause) > message > cause > none.
fun findAdapter(c: Class<*>): Adapter {
    val nullFunction: Adapter = { null }
    // A class that adds instance fields beyond Throwable's gets no copier. When counting fails, c
    // falls back to 0 and Throwable falls back to -1, so two failures never match.
    if (throwableFieldCount != fieldCount(c, 0)) return nullFunction

    // Each constructor maps to an (adapter, weight) pair, and an unusable signature gets (null,
    // -1). With (String) and (String, Throwable) constructors the weights are 2 and 3, so the
    // two-argument one wins. If every pair is -1, or there are no constructors, nullFunction is
    // returned.
    return c.constructors
        .map { ctor ->
            ctor.parameterTypes.let { types ->
                when (types.size) {
                    0 -> {
                        { e: Throwable ->
                            (ctor.newInstance() as Throwable).apply {
                                initCause(e)
                            }
                        }.guard().to(0)
                    }
                    1 -> {
                        when (types[0]) {
                            String::class.java -> {
                                { e: Throwable -> (ctor.newInstance(e.message) as Throwable).apply { initCause(e) } }
                                    .guard().to(2)
                            }
                            // The argument itself becomes the cause here, so initCause is not
                            // called.
                            Throwable::class.java -> {
                                { e: Throwable -> ctor.newInstance(e) as Throwable }.guard().to(1)
                            }
                            else -> {
                                null to -1
                            }
                        }
                    }
                    2 -> {
                        if (types[0] == String::class.java && types[1] == Throwable::class.java) {
                            { e: Throwable -> ctor.newInstance(e.message, e) as Throwable }
                                .guard().to(3)
                        } else {
                            null to -1
                        }
                    }
                    else -> {
                        null to -1
                    }
                }
            }
        }.maxByOrNull { (_, weight) -> weight }?.first ?: nullFunction
}

/**
 * A copy is accepted when its message equals the original's or equals original.toString(), which
 * is the message Throwable(Throwable) produces. Otherwise, or on any exception, the result is
 * null.
 */
private fun ((Throwable) -> Throwable).guard(): Adapter {
    return {
        runCatching {
            invoke(it).let { copy ->
                if (it.message == copy.message || copy.message == it.toString()) copy else null
            }
        }.getOrNull()
    }
}

/**
 * Sums the non-static fields declared on c and on every superclass. If reflection throws, i is
 * returned instead.
 */
private fun fieldCount(c: Class<*>, i: Int): Int {
    Reflection.getOrCreateKotlinClass(c)
    return runCatching {
        generateSequence(c) { it.superclass }
            .sumBy { it.declaredFields.count { field -> !Modifier.isStatic(field.modifiers) } }
    }.getOrDefault(i)
}

/**
 * Returns null when no copy could be made. The cast to E? is unchecked.
 */
fun <E : Throwable> unwrap(e: E): E? {
    return (if (e is CopyableException) {
        runCatching { e.makeCopy() }
            .getOrNull()
    } else {
        copierCache.get(e.javaClass).invoke(e)
    }) as E?
}

typealias Adapter = (Throwable) -> Throwable?
