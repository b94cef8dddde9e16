/*
 * Applies nowhere, because its target list is empty; the nested container uses default targets.
 */
package marker

@Retention(AnnotationRetention.BINARY)
@Target
annotation class NoTargetTag {
    @Retention(AnnotationRetention.BINARY)
    annotation class NoTargetTagContainer
}
