/*
 * Keys a stop distribution by head label, direction and the Boolean adj.
 */
package elriLix.types.labels

case class StopOrNot(head: ObservedLabel, dir: AttDir, adj: Boolean)
