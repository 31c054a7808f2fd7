package messages

import androidx.databinding.ViewDataBinding
import recycler.BaseHolder

/** The row of one in-app message in the messages list. */
class MessageViewHolder(val binding: ViewDataBinding, val listener: MessageListener) : BaseHolder(binding.root)
