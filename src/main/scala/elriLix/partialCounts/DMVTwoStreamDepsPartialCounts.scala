/*
 * Keeps DMV partial counts in which every choose or stop increment keyed by a WordPair head is
 * folded onto a key built only from the pair's first word, so the second stream never gets counts
 * of its own. Each increment is merged into the stored value with Math.sumLogProb. Keys with any
 * other ObservedLabel head are updated as given.
 */
package elriLix.partialCounts

import elriLix.grammars.DMVTwoStreamDepsGrammar
import elriLix.types.labels._
import elriLix.util.Math

class DMVTwoStreamDepsPartialCounts extends DMVPartialCounts {
  /**
   * Each call builds a new grammar instance.
   */
  override def associatedGrammar: DMVTwoStreamDepsGrammar = new DMVTwoStreamDepsGrammar()

  override def incrementChooseCounts(chooseKey: ChooseArgument, arg: ObservedLabel, increment: Double): Unit = {

    chooseKey match {
      case ChooseArgument(WordPair(w1, _), dir) =>
        // Increments from every pair with this first word pile into one Word(w1) entry, matching
        // the keys chooseScore looks up.
        val streamAChooseKey = ChooseArgument(Word(w1), dir)
        chooseCounts.setValue(streamAChooseKey,
          arg,
          Math.sumLogProb(chooseCounts(streamAChooseKey, arg), increment))
      case ChooseArgument(_: ObservedLabel, _) =>
        // A non-pair head is updated under its own key.
        chooseCounts.setValue(chooseKey,
          arg,
          Math.sumLogProb(chooseCounts(chooseKey, arg), increment))
    }
  }

  override def incrementStopCounts(stopKey: StopOrNot, decision: StopDecision, increment: Double): Unit = {
    stopKey match {
      // Only the first stream is counted.
      case StopOrNot(WordPair(w1, _), dir, adj) =>
        // For example, StopOrNot(WordPair(a, b), dir, adj) becomes StopOrNot(Word(a), dir, adj),
        // with dir and adj kept.
        val streamAStopKey = StopOrNot(Word(w1), dir, adj)
        stopCounts.setValue(streamAStopKey,
          decision,
          Math.sumLogProb(stopCounts(streamAStopKey, decision), increment))
      case StopOrNot(_: ObservedLabel, _, _) =>
        stopCounts.setValue(stopKey,
          decision,
          Math.sumLogProb(stopCounts(stopKey, decision), increment))

    }
  }
}
