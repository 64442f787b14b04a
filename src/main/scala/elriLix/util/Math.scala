package elriLix.util

object Math {
  /** log(exp a + exp b); negative infinity stands for log 0. */
  def sumLogProb(a: Double, b: Double): Double =
    if (a < b) sumLogProb(b, a)
    else if (b == Double.NegativeInfinity) a
    else a + math.log1p(math.exp(b - a))
}
