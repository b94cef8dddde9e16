/*
 * Builds SerialDescriptorImpl values by running a builder lambda on a fresh
 * ClassSerialDescriptorBuilder, then passing the name, kind, number of element names, type
 * parameters and the builder itself to the descriptor. Both builders reject a blank name, so a
 * name of spaces throws as well as an empty one, and StructureKind.CLASS goes only through
 * buildClassSerialDescriptor. buildEmptySerialDescriptor hands buildSerialDescriptor a lambda that
 * adds nothing, giving zero elements.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.serial

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

public fun buildClassSerialDescriptor(
  serialName: String,
  vararg typeParameters: SerialDescriptor,
  builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
  if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
  // The lambda has to run before elementNames.size is read, since it is what adds the elements.
  val sdBuilder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
  return SerialDescriptorImpl(serialName, StructureKind.CLASS, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

public fun buildSerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor,
  builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
  if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
  // StructureKind.CLASS is only accepted by buildClassSerialDescriptor.
  if (kind == StructureKind.CLASS) {
    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
  }
  val sdBuilder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
  return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.asList(), sdBuilder)
}

public fun buildEmptySerialDescriptor(
  serialName: String,
  kind: SerialKind,
  vararg typeParameters: SerialDescriptor
): SerialDescriptorImpl {
  return buildSerialDescriptor(serialName, kind, typeParameters = typeParameters, builderAction = { })
}
