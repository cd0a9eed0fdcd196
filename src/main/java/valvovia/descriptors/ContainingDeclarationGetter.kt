/*
 * Wraps a descriptor's containingDeclaration as a function object, yielding null when the
 * descriptor reports no container.
 */
package valvovia.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object ContainingDeclarationGetter : Function1<DeclarationDescriptor, DeclarationDescriptor?> {
    override fun invoke(descriptor: DeclarationDescriptor): DeclarationDescriptor? = descriptor.containingDeclaration
}
