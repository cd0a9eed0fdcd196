package valvovia.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object DeclaresDefaultValueReference : Function1<ValueParameterDescriptor, Boolean> {
    override fun invoke(p0: ValueParameterDescriptor): Boolean = p0.declaresDefaultValue()
}
