/*
 * Two singleton kinds print as their simple class name, e.g. ClassKind, and hash by that string.
 */
package app.serial

public sealed class SerialKind {

  object ClassKind : SerialKind()

  object ListKind : SerialKind()

  final override fun toString(): String = this@SerialKind::class.simpleName!!

  final override fun hashCode(): Int = toString().hashCode()

}
