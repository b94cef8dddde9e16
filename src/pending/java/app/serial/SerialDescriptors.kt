package app.serial

import N4.a_2
import N4.e_2
import N4.k_2
import kotlinx.serialization.descriptors.SerialDescriptor

public fun buildClassSerialDescriptor(
  serialName: String,
  vararg typeParameters: SerialDescriptor,
  builderAction: a_2.() -> Unit
): e_2 {
  // Blank names are rejected before builderAction runs.
  if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
  val sdBuilder = a_2(serialName).apply(builderAction)
  // sdBuilder.c.size is read after apply, so it reflects what builderAction did.
  return e_2(serialName, k_2.a_2, sdBuilder.c.size, typeParameters.asList(), sdBuilder)
}

public fun buildSerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor,
  builderAction: a_2.() -> Unit
): e_2 {
  if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
  // k_2.a_2 is only accepted by buildClassSerialDescriptor.
  if (kind == k_2.a_2) {
    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
  }
  val sdBuilder = a_2(serialName).apply(builderAction)
  return e_2(serialName, kind, sdBuilder.c.size, typeParameters.asList(), sdBuilder)
}

public fun buildEmptySerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor
): e_2 {
  // An empty builder still goes through the blank-name and class-kind checks.
  return buildSerialDescriptor(serialName, kind, typeParameters = typeParameters, builderAction = { })
}
