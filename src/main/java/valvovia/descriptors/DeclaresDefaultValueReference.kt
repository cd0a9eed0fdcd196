/*
 * Wraps ValueParameterDescriptor.declaresDefaultValue as a reusable function object that answers
 * whether a parameter declares a default value.
 */
package valvovia.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object DeclaresDefaultValueReference : Function1<ValueParameterDescriptor, Boolean> {
    override fun invoke(parameter: ValueParameterDescriptor): Boolean = parameter.declaresDefaultValue()
}
