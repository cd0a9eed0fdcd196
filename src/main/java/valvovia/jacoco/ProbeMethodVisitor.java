/*
 * Declares no members, so it keeps only MethodProbesVisitor's inherited behaviour.
 */
package valvovia.jacoco;

import org.jacoco.core.internal.flow.MethodProbesVisitor;

public final class ProbeMethodVisitor extends MethodProbesVisitor {
}
