/*
 * The two outcomes of a stop distribution: Stop or NotStop.
 */
package elriLix.types.labels

sealed abstract class StopDecision
case object Stop extends StopDecision
case object NotStop extends StopDecision
