/*
 * Deletes checked chat history remotely, then installs updatedList as the chat list and resets the
 * deletion flags.
 */
package com.sg.meldario.impl.vm

import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.api.bean.ChatItemBean

internal suspend fun MainViewModel.deleteCheckedChatItemsTask(
    ids: List<String>,
    updatedList: List<ChatItemBean>,
    callBack: (String) -> Unit
) {
    selvaNexChatProviderApi?.chatHistoryDelApi(ids)
    _chatListData.value = _chatListData.value.copy(updatedList)
    // Here the callback runs before the flags reset, unlike the sibling tasks.
    callBack("删除成功")
    _isLoading.value = false
    _assetSelectionMode.value = false
    _deleteBottomShow.value = false
}
