/*
 * Keys an argument-choice distribution by head label and attachment direction.
 */
package elriLix.types.labels

case class ChooseArgument(head: ObservedLabel, dir: AttDir)
