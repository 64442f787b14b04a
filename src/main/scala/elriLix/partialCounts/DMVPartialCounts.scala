/*
 * Accumulates expected counts in log space. Each increment is added to its cell with sumLogProb,
 * and an unset cell counts as zero. toDMVGrammar normalizes both tables into a fresh grammar.
 */
package elriLix.partialCounts

import elriLix.grammars.DMVGrammar
import elriLix.types.labels._
import elriLix.util.{LogTable, Math}

class DMVPartialCounts {
  val chooseCounts = new LogTable[ChooseArgument, ObservedLabel]
  val stopCounts = new LogTable[StopOrNot, StopDecision]

  def associatedGrammar: DMVGrammar = new DMVGrammar

  def incrementChooseCounts(chooseKey: ChooseArgument, arg: ObservedLabel, increment: Double): Unit =
    chooseCounts.setValue(chooseKey, arg, Math.sumLogProb(chooseCounts(chooseKey, arg), increment))

  def incrementStopCounts(stopKey: StopOrNot, decision: StopDecision, increment: Double): Unit =
    stopCounts.setValue(stopKey, decision, Math.sumLogProb(stopCounts(stopKey, decision), increment))

  /** Re-estimates the associated grammar from these counts. */
  def toDMVGrammar: DMVGrammar = {
    val grammar = associatedGrammar
    // Each key is normalized over its own outcomes, so every choose or stop distribution sums to
    // one.
    chooseCounts.normalizeInto(grammar.p_choose)
    stopCounts.normalizeInto(grammar.p_stop)
    grammar
  }
}
