/*
 * Backs a chat screen: it holds the message list, up to four pending image attachments, and the
 * state for recording and playing voice. Messages from the repository stream and messages sent
 * here pass through one key set, so a key is shown only once. A sent message starts as LOADING,
 * has its images uploaded and is posted, then turns SUCCESS or FAILED. On success a LOADING reply
 * placeholder that reuses its id is added. The voice methods share one recorder and audioFile, so
 * a recording must be started before any stop call reads that file.
 */
package com.telrezo.app.product.gpt

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.session.UserManager
import app.view.Logger
import chat.ChatRepository
import com.telrezo.app.product.gpt.data.model.MessageStatus.FAILED
import com.telrezo.app.product.gpt.data.model.MessageStatus.LOADING
import com.telrezo.app.product.gpt.data.model.MessageStatus.SUCCESS
import com.telrezo.app.product.gpt.data.model.SingleMessage
import config.ApiConfig
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.image.RecorderFactory
import ui.image.emptyImageList
import ui.image.toImageList
import util.UriFiles

class ChatViewModel(
    private val chatDataRepo: ChatRepository
) : ViewModel() {
    val TAG = this.javaClass.simpleName
    val maxImagesCount = 4
    private val _preparedImages = mutableStateListOf<Uri>()
    private val _messages = mutableStateListOf<SingleMessage>()
    /**
     * A reversed live view of _messages: new entries are appended at the end of _messages but show
     * up at index 0 here.
     */
    val messages: List<SingleMessage> = _messages.asReversed()
    val preparedImages: List<Uri>
        get() = _preparedImages

    private val _isSpeaking = mutableStateOf(false)
    private val _isAudioSession = mutableStateOf(false)

    private var mediaRecorder: MediaRecorder? = null
    private var audioFile: File = File("")
    private var mediaPlayer: MediaPlayer? = null
    private var silenceStart: Long = 0

    private val _isSendingAudio = mutableStateOf(false)

    var userMessage by mutableStateOf(TextFieldValue())
    val isAudioSession: Boolean get() = _isAudioSession.value
    val isSendingAudio: Boolean get() = _isSendingAudio.value
    val isSpeaking: Boolean get() = _isSpeaking.value
    var isLoading by mutableStateOf(false)

    //If last message is pending, it means we are still waiting for the response
    val isHideUserInput by derivedStateOf {
        _messages.lastOrNull()?.status == LOADING
    }

    init {
        // The stream is collected for as long as viewModelScope lives; every item goes through the
        // dedupe logic below.
        viewModelScope.launch {
            chatDataRepo.openMessageStream().collect {
                appendMessageIfNotExists(it)
            }
        }
    }

    /**
     * If the last entry is a LOADING message with the same key, the incoming one replaces it in
     * place; for own messages the local image list is kept. Otherwise the message is appended only
     * if its key is unseen, so duplicate keys are dropped.
     */
    private fun appendMessageIfNotExists(message: SingleMessage): Boolean {
        val lastMessage = _messages.lastOrNull()
        return when {
            lastMessage != null && lastMessage.status == LOADING && lastMessage.key == message.key -> {
                _messages[_messages.lastIndex] = if (lastMessage.isMine) message.copy(images = lastMessage.images) else message; false
            }

            !messageIds.contains(message.key) -> {
                messageIds.add(message.key)
                _messages.add(message); false
            }

            else -> false
        }
    }

    fun onImagesSelected(imageUris: List<Uri>) {
        // Takes only the free slots: with 3 images prepared and 5 selected, take(4 - 3) adds just
        // the first one.
        _preparedImages.addAll(imageUris.take(maxImagesCount - preparedImages.size))
    }

    fun onPhotoTaken(uri: Uri) {
        if (_preparedImages.size >= maxImagesCount) return
        _preparedImages.add(uri)
    }

    fun removeImage(uri: Uri) {
        _preparedImages.remove(uri)
    }

    fun resendMessage(failedMessage: SingleMessage, context: Context) {
        val idx = _messages.indexOf(failedMessage)
        val toResend = failedMessage.copy(status = LOADING)
        // The list entry is swapped for the LOADING copy so that sendMessageInternal's indexOf
        // finds it later; if the failed message is no longer listed, it is still sent but no
        // status change lands in the list.
        if (idx >= 0) _messages[idx] = toResend
        sendMessageInternal(toResend, context)
    }

    fun sendMessage(ctx: Context) {
        val imageUris = preparedImages.toList()
        // Nothing is sent when the text is blank and no images are attached; the text is trimmed
        // before sending.
        if (userMessage.text.isBlank() && imageUris.isEmpty()) return
        val message = userMessage.text.trim()
        userMessage = TextFieldValue()
        _preparedImages.clear()
        val singleMessage = SingleMessage(
            id = UUID.randomUUID().toString(),
            isMine = true,
            text = message,
            status = LOADING,
            images = imageUris.toImageList()
        )
        // Registering the key before appending keeps a stream copy with the same key from being
        // added a second time.
        messageIds.add(singleMessage.key)
        _messages.add(singleMessage)
        sendMessageInternal(singleMessage, ctx)
    }

    private fun playAudioFile(file: File) {
        Logger.info(TAG, "play audio: $file")
        stopAudioPlayer() // Stop any currently playing audio
        // prepare() is synchronous, so the file is read before start(); when playback completes,
        // the player is released and the reply file is deleted.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            setOnCompletionListener {
                it.release()
                mediaPlayer = null
                file.delete()
            }
            prepare()
            start()
        }
    }

    private fun sendMessageInternal(message: SingleMessage, ctx: Context) {
        // The user id is read once, when the send starts, and is used for every image upload.
        val selfId = UserManager.getInstance().user.id
        viewModelScope.launch {
            // Images upload in parallel on the IO dispatcher, and coroutineScope waits for all of
            // them; a failed upload yields null in place of a response.
            val filesResps = if (message.images.isEmpty()) emptyList()
            else coroutineScope {
                message.images.map { uri ->
                    async(Dispatchers.IO) {
                        val file = UriFiles.toFile(uri, ctx)
                        runCatching { chatDataRepo.uploadImage(selfId.toString(), file) }
                            .onSuccess { resp ->
                                val urlImage = ApiConfig.getHOST().removeSuffix("/") + resp.renderingUrl
                                Logger.debug(TAG, "uploaded image: $urlImage")
                            }
                            .onFailure { error ->
                                Logger.warn(TAG, "uploaded image failed: $uri", error)
                            }.getOrNull()
                    }
                }.awaitAll()
            }
            // mapNotNull drops both failed uploads and responses without a fileKey, so e.g. 3
            // images with one failure give 2 keys.
            val keys = filesResps.mapNotNull { it?.fileKey }

            // Not every image got a file key: the message is marked as failed and is not sent
            if (keys.size != message.images.size) {
                val updated = message.copy(status = FAILED)
                // indexOf matches by equality with the LOADING message that was sent; if the
                // stream has already replaced that entry, idx is -1 and the list is left as it is.
                val idx = _messages.indexOf(message)
                if (idx >= 0) _messages[idx] = updated
                return@launch
            }

            val resultRequest = runCatching {
                chatDataRepo.sendMessage(message.id, message.text, keys)
            }.onFailure { error ->
                Logger.warn(TAG, "send message failed", error)
            }

            // Only an exact true result counts as success; false, null or a thrown error all mark
            // the message FAILED.
            val updatedMessage =
                if (resultRequest.getOrNull() != true) message.copy(status = FAILED)
                else message.copy(status = SUCCESS)

            val idx = _messages.indexOf(message)
            if (idx >= 0) _messages[idx] = updatedMessage
            if (updatedMessage.status != SUCCESS) return@launch

            // Placeholder for the reply, replaced when a message with the same key comes from the stream
            val loadingMessage = SingleMessage(
                id = message.id,
                isMine = false,
                text = "",
                status = LOADING,
                images = emptyImageList(),
            )
            // The placeholder is the last entry, so the stream's reply with a matching key
            // replaces it in appendMessageIfNotExists.
            messageIds.add(loadingMessage.key)
            _messages.add(loadingMessage)
        }
    }

    /**
     * Shared by incoming and outgoing messages; keys are added but never removed during the view
     * model's life.
     */
    private val messageIds = HashSet<String>()

    private fun startRecording(context: Context) {
        // Any recorder still running is stopped and released first, and each recording goes to a
        // new cache file named by the current time in milliseconds.
        stopRecording()
        audioFile = File(context.cacheDir, "${System.currentTimeMillis()}.mp3")
        Logger.info(TAG, "record audio into $audioFile")
        val mr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RecorderFactory.createRecorder(context) else MediaRecorder()
        // MediaRecorder needs this order: source, then format, then encoder and output file, then
        // prepare before start.
        mediaRecorder = mr.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(audioFile)
            prepare()
            start()
        }
    }

    /**
     * amplitudeThreshold is compared with maxAmplitude readings; silenceThreshold is in
     * milliseconds.
     */
    private val amplitudeThreshold = 1000
    private val silenceThreshold = 2000
    /**
     * Waits a 2 s grace period, then polls every 50 ms. The first quiet sample stamps silenceStart
     * and a loud one resets it. A sample taken, say, 2050 ms after the stamp is past 2000, so the
     * clip is sent. The loop ends early once stopRecording has set mediaRecorder to null.
     */
    private fun startVolumeCheck() {
        viewModelScope.launch {
            delay(2_000)
            val checkInterval = 50L

            while (true) {
                delay(checkInterval)
                if (mediaRecorder == null) return@launch
                if ((mediaRecorder?.maxAmplitude ?: 0) < amplitudeThreshold) {
                    if (silenceStart == 0L)
                        silenceStart = System.currentTimeMillis()
                    else if (System.currentTimeMillis() - silenceStart > silenceThreshold) {
                        Logger.info(TAG, "Silence detected")
                        stopRecordingAndSend()
                        break
                    }
                } else silenceStart = 0L
            }
        }
    }

    private fun stopAudioPlayer() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /**
     * Releases the player and recorder so neither outlives the view model.
     */
    override fun onCleared() {
        stopAudioPlayer()
        stopRecording()
        super.onCleared()
    }

    private fun stopRecording() {
        // MediaRecorder.stop() throws a RuntimeException if no valid data was recorded; it is
        // logged and the state is still reset below.
        try {
            mediaRecorder?.apply {
                stop()
                release()
            }
        } catch (e: RuntimeException) {
            Logger.error(e)
        }
        mediaRecorder = null
        // Resetting silenceStart means the next volume check does not inherit an old silence
        // stamp.
        silenceStart = 0L
    }

    /**
     * Stops the recording, uploads it, writes the spoken reply stream to a temp file on IO and
     * plays it. On any error only the sending flag is cleared and nothing is played.
     */
    private fun stopRecordingAndSend() {
        stopRecording()
        _isSpeaking.value = false
        _isSendingAudio.value = true
        viewModelScope.launch {
            Logger.info(TAG, "sending audio file: $audioFile")
            val speechFile = try {
                val bytes = chatDataRepo.sendVoice(audioFile)
                withContext(Dispatchers.IO) {
                    File.createTempFile(System.currentTimeMillis().toString(), ".mp3").apply {
                        deleteOnExit()
                        FileOutputStream(this).use { outStream ->
                            bytes.use { inputStream ->
                                inputStream.copyTo(outStream)
                            }
                            outStream.flush()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
                _isSendingAudio.value = false
                return@launch
            }
            _isSendingAudio.value = false
            playAudioFile(speechFile)
        }
    }

    fun startAudioSession(context: Context) {
        // Unlike startSpeechToText, this starts the silence watcher, so the recording is sent by
        // itself once the user stops talking.
        _isSendingAudio.value = false
        _isAudioSession.value = true
        _isSpeaking.value = true
        startRecording(context)
        startVolumeCheck()
    }

    /**
     * No volume check runs here; the recording lasts until stopSpeechToText is called.
     */
    fun startSpeechToText(context: Context) {
        _isSpeaking.value = true
        startRecording(context)
    }

    fun stopAudioSession() {
        _isAudioSession.value = false
        _isSpeaking.value = false
        stopAudioPlayer()
        stopRecording()
    }

    /**
     * The transcription is appended to the current input with the cursor at the end, e.g. "Hi "
     * plus "there" gives "Hi there" with the selection at 8; isLoading is true while the request
     * runs.
     */
    fun stopSpeechToText() {
        _isSpeaking.value = false
        stopRecording()
        viewModelScope.launch {
            Logger.info(TAG, "speech to text file: $audioFile")
            isLoading = true
            try {
                val speechResult = chatDataRepo.transcribeSpeech(audioFile)
                val speechText = userMessage.text + speechResult.text
                userMessage = TextFieldValue(
                    text = speechText,
                    selection = TextRange(speechText.length)
                )
            } catch (e: Exception) {
                Logger.error(e)
            }
            isLoading = false
        }
    }

    fun toggleSpeaking(context: Context) {
        // A manual stop sends right away; starting again re-arms the silence watcher but leaves
        // isAudioSession unchanged.
        if (_isSpeaking.value) stopRecordingAndSend()
        else {
            startRecording(context)
            startVolumeCheck()
            _isSpeaking.value = true
        }
    }
}
