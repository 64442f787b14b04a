/*
 * Left or right attachment direction, keying the choose and stop tables.
 */
package elriLix.types.labels

sealed abstract class AttDir
case object LeftAtt extends AttDir
case object RightAtt extends AttDir
