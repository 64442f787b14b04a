/*
 * Fixes the label to RootPair and takes only the integer n from callers.
 */
package elriLix.types.labels

/**
 * As a case class, two instances are equal exactly when their n matches.
 */
case class FinalRootPair(n: Int) extends TimedObservedLabelPair(RootPair, n)
