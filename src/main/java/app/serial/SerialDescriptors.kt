@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.serial

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as a_2
import kotlinx.serialization.descriptors.SerialDescriptorImpl as e_2
import kotlinx.serialization.descriptors.StructureKind as k_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

public fun buildClassSerialDescriptor(
  serialName: String,
  vararg typeParameters: SerialDescriptor,
  builderAction: a_2.() -> Unit
): e_2 {
  // Blank names are rejected before builderAction runs.
  if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
  val sdBuilder = a_2(serialName).apply(builderAction)
  // sdBuilder.c.size is read after apply, so it reflects what builderAction did.
  return e_2(serialName, k_2.CLASS, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

public fun buildSerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor,
  builderAction: a_2.() -> Unit
): e_2 {
  if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
  // k_2.a_2 is only accepted by buildClassSerialDescriptor.
  if (kind == k_2.CLASS) {
    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
  }
  val sdBuilder = a_2(serialName).apply(builderAction)
  return e_2(serialName, kind, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

public fun buildEmptySerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor
): e_2 {
  // An empty builder still goes through the blank-name and class-kind checks.
  return buildSerialDescriptor(serialName, kind, typeParameters = typeParameters, builderAction = { })
}
