package elriLix.grammars

import elriLix.types.labels._
import elriLix.partialCounts._

/**
  * This is the exact same as the standard DMV Grammar, except that the
  * probabilities are only looked up for the first word of the WordPair, and not for the
  * second word. We don't learn anything about the second set of attachment probabilities.
  */
class DMVTwoStreamDepsGrammar extends DMVGrammar {
  // only the probabilities of attaching words for the first stream are used

  override def chooseScore(chooseKey: ChooseArgument, arg: ObservedLabel):Double = {
    chooseKey match {
      case ChooseArgument(WordPair(w1, _), dir) =>
        // Pairs sharing a first word map to one Word key, so the second word never affects the
        // score.
        val streamAChooseKey = ChooseArgument(Word(w1), dir)
        p_choose(streamAChooseKey, arg)
      // Any other head type matches neither case and throws a MatchError.
      case ChooseArgument(_: RootState, _) => p_choose(chooseKey, arg)  // only should happen for root
    }
  }

  override def stopScore(stopKey: StopOrNot, decision: StopDecision):Double = {
    stopKey match {
      case StopOrNot(WordPair(w1, _), dir, adj) =>
        val streamAStopKey = StopOrNot(Word(w1), dir, adj)
        p_stop(streamAStopKey, decision)
      case StopOrNot(_: RootState, _, _) => p_stop(stopKey, decision)
    }
  }

  /**
   * Must return the two-stream counts so re-estimated counts sit under the same Word(w1) keys this
   * grammar reads.
   */
  override def emptyPartialCounts: DMVTwoStreamDepsPartialCounts = new DMVTwoStreamDepsPartialCounts
}
