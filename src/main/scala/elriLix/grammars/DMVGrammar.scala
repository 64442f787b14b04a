/*
 * Holds two log-probability tables: argument choice keyed by head and direction, and stop
 * decisions keyed by head, direction and adj. The score methods read them directly.
 */
package elriLix.grammars

import elriLix.types.labels._
import elriLix.partialCounts.DMVPartialCounts
import elriLix.util.LogTable

class DMVGrammar {
  val p_choose = new LogTable[ChooseArgument, ObservedLabel]
  val p_stop = new LogTable[StopOrNot, StopDecision]

  def chooseScore(chooseKey: ChooseArgument, arg: ObservedLabel): Double = p_choose(chooseKey, arg)

  def stopScore(stopKey: StopOrNot, decision: StopDecision): Double = p_stop(stopKey, decision)

  def emptyPartialCounts: DMVPartialCounts = new DMVPartialCounts
}
