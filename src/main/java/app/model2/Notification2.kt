package app.model2

import app.annotation.NameAlias
import com.zalbevio.woo.data.model.NotificationType

/**
 *
  notification payload map:

  KEY VALUE
  _id id of the notification
  _sender sender
  _receiver receiver
  senderName name of sender
  senderLastname last name of sender
  _senderImage image of sender
  sessionName name of the session
  sessionImage image of the session
  item item the notification refers to
  type type of the notification
  created creation timestamp
  read whether the user read the notification already
  content the content of the notification

 */
class Notification2(
        id: Id,
        sender: Id?,
        item: Id?,
        type: NotificationType?
) : LikeableItem {

    @NameAlias("_id")
    val notificationId: Id = id

    @NameAlias("_sender")
    val sender: Id? = sender

    @NameAlias("_receiver")
    val receiver: Id? = null

    @NameAlias("senderName")
    val senderName: String? = null

    @NameAlias("senderLastname")
    val senderLastname: String? = null

    @NameAlias("_senderImage")
    val senderImage: String? = null

    @NameAlias("sessionName")
    val sessionName: String? = null

    @NameAlias("sessionImage")
    val sessionImage: String? = null

    @NameAlias("item")
    val item: Id? = item

    @NameAlias("type")
    val type: NotificationType? = type

    @NameAlias("created")
    val created: Long? = null

    @NameAlias("read")
    val read: Int? = null

    /** Whether it was read (1), under the name the feed's badge count reads it by. */
    val status: Int? get() = read

    @NameAlias("content")
    val content: String? = null


    fun getSenderFullName(): String {
        return senderName + " " + senderLastname
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification2) return false

        if (notificationId != other.notificationId) return false
        if (sender != other.sender) return false
        if (receiver != other.receiver) return false
        if (senderName != other.senderName) return false
        if (senderLastname != other.senderLastname) return false
        if (senderImage != other.senderImage) return false
        if (sessionName != other.sessionName) return false
        if (sessionImage != other.sessionImage) return false
        if (item != other.item) return false
        if (type != other.type) return false
        if (created != other.created) return false
        if (read != other.read) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        result = 31 * result + (senderName?.hashCode() ?: 0)
        result = 31 * result + (senderLastname?.hashCode() ?: 0)
        result = 31 * result + (senderImage?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + (sessionImage?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (read?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Notification(id=$notificationId, sender=$sender, receiver=$receiver, senderName=$senderName, " +
                "senderLastName=$senderLastname, senderImage=$senderImage, sessionName=$sessionName, " +
                "sessionImage=$sessionImage, item=$item, type=$type, createdTimestamp=$created, read=$read, " +
                "content=$content)"
    }
}
