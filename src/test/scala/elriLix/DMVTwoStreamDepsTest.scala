/*
 * Tests expect a two-stream grammar to score and count word-pair keys under their first word
 * alone, to keep root keys separate, and to re-estimate from the pooled counts.
 */
package elriLix

import elriLix.grammars.DMVTwoStreamDepsGrammar
import elriLix.types.labels._
import org.junit._, Assert._
import scala.math.log

class DMVTwoStreamDepsTest {
  val a = Word("a")
  val root = ChooseArgument(RootPair, RightAtt)
  def choose(w1: String, w2: String) = ChooseArgument(WordPair(w1, w2), LeftAtt)
  def stop(w2: String) = StopOrNot(WordPair("a", w2), LeftAtt, true)

  @Test def scoresByFirstWordAndRootByItsOwn(): Unit = {
    val g = new DMVTwoStreamDepsGrammar
    g.p_choose.setValue(ChooseArgument(a, LeftAtt), a, -1)
    g.p_stop.setValue(StopOrNot(a, LeftAtt, true), Stop, -2)
    g.p_choose.setValue(root, a, -3)
    // Pairs a,x and a,y are expected to read the entries that were set under plain a.
    assertEquals(-1, g.chooseScore(choose("a", "x"), a), 0)
    assertEquals(-2, g.stopScore(stop("y"), Stop), 0)
    assertEquals(-3, g.chooseScore(root, a), 0)
  }

  @Test def countsPairsUnderFirstWordAndRootApart(): Unit = {
    val c = new DMVTwoStreamDepsGrammar().emptyPartialCounts
    for (w2 <- Seq("x", "y")) c.incrementChooseCounts(choose("a", w2), a, 0)
    c.incrementChooseCounts(root, a, -3)
    // Two increments of log 0, each a count of one, pool under a into log 2.
    assertEquals(log(2), c.chooseCounts(ChooseArgument(a, LeftAtt), a), 1e-9)
    assertEquals(-3, c.chooseCounts(root, a), 0)
  }

  @Test def reestimatesTwoStreamGrammar(): Unit = {
    val c = new DMVTwoStreamDepsGrammar().emptyPartialCounts
    for ((w1, arg, n) <- Seq(("a", "a", 1), ("a", "b", 3), ("b", "a", 1)))
      c.incrementChooseCounts(choose(w1, "x"), Word(arg), log(n))
    c.incrementStopCounts(stop("x"), Stop, log(4))
    c.incrementStopCounts(stop("y"), NotStop, 0)
    val g = c.toDMVGrammar
    // Head a has counts 1 for a and 3 for b, so a gets 1/4; head b has only a, giving log 1, which
    // is 0.
    assertEquals(log(0.25), g.chooseScore(choose("a", "z"), a), 1e-9)
    assertEquals(0, g.chooseScore(choose("b", "z"), a), 0)
    // Stop 4 against NotStop 1 gives 4/5, even though the two counts come from different second
    // words.
    assertEquals(log(0.8), g.stopScore(stop("z"), Stop), 1e-9)
  }

  @Test def finalRootPairsEqualByPosition(): Unit = {
    assertEquals(FinalRootPair(3), FinalRootPair(3))
    assertNotEquals(FinalRootPair(3), FinalRootPair(4))
  }
}
