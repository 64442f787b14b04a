/*
 * Nested mutable maps of log values; setValue creates a key's inner map on its first write.
 */
package elriLix.util

import scala.collection.mutable

/** Log values by key and outcome; log 0 where none was set. */
class LogTable[K, O] {
  private val table = mutable.Map[K, mutable.Map[O, Double]]()

  def apply(key: K, outcome: O): Double =
    table.get(key).flatMap(_.get(outcome)).getOrElse(Double.NegativeInfinity)

  def setValue(key: K, outcome: O, value: Double): Unit =
    table.getOrElseUpdate(key, mutable.Map())(outcome) = value

  def normalizeInto(target: LogTable[K, O]): Unit =
    // For example, log 1 and log 3 sum to log 4, so the target gets log 0.25 and log 0.75.
    for ((key, outcomes) <- table; total = outcomes.values.reduce(Math.sumLogProb); (o, v) <- outcomes)
      target.setValue(key, o, v - total)
}
