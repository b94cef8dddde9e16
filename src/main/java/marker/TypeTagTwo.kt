/*
 * Plain class marker with binary retention and no members.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeTagTwo
