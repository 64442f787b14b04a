package elriLix.types.labels

sealed abstract class ObservedLabel
case class Word(w: String) extends ObservedLabel
case class WordPair(w1: String, w2: String) extends ObservedLabel
sealed abstract class RootState extends ObservedLabel
case object RootPair extends RootState

/** A label at position t of a sentence. */
class TimedObservedLabelPair(label: ObservedLabel, t: Int)
