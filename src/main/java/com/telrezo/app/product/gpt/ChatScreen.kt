/*
 * Builds the chat page in Compose: a header, a bottom-anchored message list and an input bar, all
 * fed from ChatViewModel fields and wired back to it through callbacks. The bar gathers typed
 * text, picked or captured images and speech input, and gates each feature on userLevel and
 * runtime permissions before calling the model. Messages render through ChatList, ChatItem and
 * MessageRichContent, which show a per-status indicator and one image or a two-column grid. While
 * model.isAudioSession is true, a black VoiceSession panel fades in; while model.isLoading is
 * true, a loading dialog shows. The composables here hold only UI-local state such as the camera
 * target Uri and the voice-dialog flag.
 */
package com.telrezo.app.product.gpt

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.telrezo.app.baselib.utils.ToastUtil
import com.telrezo.app.product.R
import com.telrezo.app.product.gpt.data.model.MessageStatus
import com.telrezo.app.product.gpt.data.model.SingleMessage
import dialog.LoadingDialog
import dialog.MicDialog
import kotlinx.coroutines.flow.collectLatest
import app.audio.waveform.ChatSurface
import app.audio.waveform.audioWaveform
import java.io.File
import com.telrezo.app.baselib.R as baseR
import com.telrezo.app.commonlib.R as commonR

/**
 * Reads the model's fields on every composition and hands down lambdas that call back into it, so
 * the model owns all chat state. The current Context is passed into the model calls that need one
 * (resend, audio session, speech). The default model comes from viewModel with
 * ChatViewModelFactory, so it is scoped to the enclosing ViewModelStoreOwner rather than to this
 * composable.
 */
@Composable
fun ChatScreen(
    model: ChatViewModel = viewModel(factory = ChatViewModelFactory()),
    userLevel: Int,
    onImageClick: (List<Uri>, Int) -> Unit,
    onBackImageClick: () -> Unit
) {
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxSize()) {
        // matchParentSize lets the background fill the Box without taking part in its measurement,
        // so the Column alone decides the size.
        Image(
            painter = painterResource(id = commonR.mipmap.base_activity_bg),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize()
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Spacer(modifier = Modifier.height(70.dp))
            Row(modifier = Modifier.padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(baseR.mipmap.activity_close1),
                    contentDescription = "back",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onBackImageClick()
                    }
                )
                Spacer(modifier = Modifier.width(9.dp))
                Text(text = stringResource(R.string.pd_aigc), fontSize = 25.sp, fontWeight = FontWeight.Bold)
            }
            // weight(1f) gives the list all height left after the header, divider and bottom bar,
            // which keeps the bar pinned to the bottom as messages grow.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                ChatList(
                    messages = model.messages,
                    onResend = { model.resendMessage(it, context) },
                    onImageClick = onImageClick
                )
            }
            HorizontalDivider(color = Color(0xFFD4DAEB))

            // The text field is controlled by the model: userMessage is read from it and every
            // edit is written straight back through onUserMessageChange. The remaining free slots
            // for images are derived inside the bar from maxImagesCount and the size of
            // preparedImages.
            BottomBar(
                userLevel = userLevel,
                preparedImages = model.preparedImages,
                maxImagesCount = model.maxImagesCount,
                onSendMessage = { model.sendMessage(it) },
                onImagesSelected = { model.onImagesSelected(it) },
                onPhotoTaken = { model.onPhotoTaken(it) },
                onStartAudio = { model.startAudioSession(context) },
                onRemoveImage = { model.removeImage(it) },
                onImageClick = onImageClick,
                userMessage = model.userMessage,
                onUserMessageChange = { model.userMessage = it },
                speaking = model.isSpeaking,
                onStartSpeech = { model.startSpeechToText(context) },
                onStopSpeech = { model.stopSpeechToText() },
                hideUserInput = model.isHideUserInput
            )
        }
    }

    // This is emitted after the main Box, and VoiceSession fills the available size with a black
    // background, so when visible it covers the chat in a stacking parent.
    AnimatedVisibility(
        visible = model.isAudioSession,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The stop button toggles recording (stop and send, or record again); close ends the
        // session.
        VoiceSession(
            speaking = model.isSpeaking,
            sending = model.isSendingAudio,
            onClose = {
                model.stopAudioSession()
            },
            onStop = {
                model.toggleSpeaking(context)
            }
        )
    }
    // The lambda given to LoadingDialog sets isLoading to false, which removes the dialog on the
    // next composition.
    if (model.isLoading) {
        LoadingDialog {
            model.isLoading = false
        }
    }
}

/**
 * Wraps BasicTextField in a fixed 56dp tinted surface that draws a placeholder when empty and a
 * voice icon at the trailing edge. Unless the caller passes its own KeyboardActions, the IME Done
 * key calls onSend, Next moves focus down and Search clears focus. With the defaults (singleLine
 * true, imeAction null) the IME action becomes Done, so pressing the keyboard's action key sends
 * the message.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    imeAction: ImeAction? = null,
    actions: KeyboardActions? = null,
    textSize: TextUnit = 16.sp,
    onSend: () -> Unit,
    onVoiceInput: (Boolean) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val mergedStyle = TextStyle(
        color = Color.Black,
        fontFamily = MaterialTheme.typography.bodyLarge.fontFamily,
        fontSize = textSize
    )
    // Only these three actions are mapped; any other IME action falls back to the platform default
    // behaviour.
    val keyboardActions = actions ?: KeyboardActions(
        onDone = { onSend() },
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
        onSearch = { focusManager.clearFocus() })
    // Example: singleLine = false with imeAction = null gives ImeAction.Default, so onDone is
    // never triggered and the action key inserts a newline instead of sending.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = imeAction ?: if (singleLine) ImeAction.Done else ImeAction.Default
    )
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .fillMaxWidth(),
        readOnly = readOnly,
        textStyle = mergedStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        cursorBrush = SolidColor(Color.Black),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Surface(
                modifier = Modifier.height(56.dp),
                color = Color(0xFFF4F7fa),
            ) {
                Box(modifier = Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
                    // The placeholder and the inner field share the same CenterStart Box, so the
                    // hint sits exactly where the first typed character will appear and vanishes
                    // as soon as text is non-empty.
                    if (value.text.isEmpty()) {
                        Text(
                            text = placeholder,
                            fontSize = textSize,
                            color = Color.Gray,
                            maxLines = if (singleLine) 1 else Int.MAX_VALUE
                        )
                    }
                    // The 28dp end padding reserves room for the 24dp voice icon aligned at
                    // CenterEnd, so long text scrolls before it reaches the icon.
                    Box(modifier = Modifier.padding(end = 28.dp)) {
                        innerTextField()
                    }
                    // The icon always passes true; BottomBar's handler ignores the argument and
                    // only checks the microphone permission.
                    Image(
                        painter = painterResource(id = R.mipmap.pd_chat_voice_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(24.dp)
                            .clickable { onVoiceInput(true) }
                    )
                }
            }
        }
    )
}

/**
 * Stateless input bar: everything it shows comes in as parameters and every action leaves as a
 * callback. From top to bottom it lays out an optional row of image previews, a 68dp row of
 * buttons, the text field and the send icon, then two spacers that lift the bar above the keyboard
 * or the navigation bar. The camera and picker buttons need userLevel 2 or more, the audio-session
 * button 3 or more. When hideUserInput is true, an overlay on top of the whole bar absorbs taps.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun BottomBar(
    userLevel: Int = 1,
    preparedImages: List<Uri>,
    maxImagesCount: Int,
    onSendMessage: (Context) -> Unit = {},
    onImagesSelected: (List<Uri>) -> Unit = {},
    onPhotoTaken: (Uri) -> Unit = {},
    onStartAudio: () -> Unit = {},
    onRemoveImage: (Uri) -> Unit = {},
    onImageClick: (List<Uri>, Int) -> Unit = { _, _ -> },
    userMessage: TextFieldValue,
    onUserMessageChange: (TextFieldValue) -> Unit = {},
    speaking: Boolean,
    onStartSpeech: () -> Unit = {},
    onStopSpeech: () -> Unit = {},
    hideUserInput: Boolean
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        Column {
            // The previews are keyed by Uri, and a tapped preview reports its position through
            // indexOf; tapping the third preview passes index 2 together with the full list.
            if (preparedImages.isNotEmpty()) {
                LazyRow(modifier = Modifier.fillMaxWidth()) {
                    items(preparedImages, key = { it }) { uri ->
                        ImagePreview(
                            modifier = Modifier.clickable {
                                onImageClick(preparedImages, preparedImages.indexOf(uri))
                            },
                            uri = uri,
                            onRemove = { onRemoveImage(uri) }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            Row(
                modifier = Modifier
                    .height(68.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Turning enforcement off stops Material components in this row from padding
                // themselves to the minimum touch size, which keeps them inside the fixed 68dp
                // height.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    var imeShown by remember { mutableStateOf(true) }
                    // The effect is started once with a Unit key, so rememberUpdatedState lets it
                    // read the latest IME visibility, and snapshotFlow emits each change into
                    // imeShown.
                    val isIMEVisible by rememberUpdatedState(newValue = WindowInsets.isImeVisible)
                    LaunchedEffect(Unit) {
                        snapshotFlow { isIMEVisible }.collectLatest {
                            imeShown = it
                        }
                    }
                    // Remaining slots are the maximum minus the prepared count; with a maximum of
                    // 4 and 3 prepared, both buttons get 1. At 0 they show the "reached maximum"
                    // toast.
                    TakePhotoButton(userLevel, maxImagesCount - preparedImages.size, onPhotoTaken)
                    ImagePickerButton(userLevel, maxImagesCount - preparedImages.size, onImagesSelected)
                    // Shared by the IME Done action and the send icon, so both hide the keyboard
                    // first and then pass the Context to onSendMessage.
                    val sendMessage: () -> Unit = {
                        keyboardController?.hide()
                        onSendMessage(context)
                    }
                    // This is plain remember, not rememberSaveable, so an open voice dialog closes
                    // again after a configuration change.
                    var showVoiceDialog by remember { mutableStateOf(false) }
                    // The permission result is ignored, so after granting the user has to tap the
                    // voice icon again to open the dialog.
                    val audioPermissionLauncher = rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.RequestPermission(),
                        onResult = {}
                    )
                    MessageTextField(
                        value = userMessage,
                        onValueChange = onUserMessageChange,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        placeholder = stringResource(R.string.pd_gpt_input_hint),
                        onSend = sendMessage,
                        onVoiceInput = {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                showVoiceDialog = true
                            } else {
                                audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                            }
                        }
                    )
                    // The DisposableEffect enters composition together with the dialog.
                    // onStartSpeech runs once when the dialog appears, and onStopSpeech runs when
                    // it is dismissed or the bar leaves composition, so start and stop always come
                    // in pairs.
                    if (showVoiceDialog) {
                        DisposableEffect(Unit) {
                            onStartSpeech()
                            onDispose {
                                onStopSpeech()
                            }
                        }
                        // The first argument clears showVoiceDialog, which removes this branch and
                        // thereby triggers the onDispose above.
                        MicDialog({ showVoiceDialog = false }, speaking)
                    }
                    AudioSessionButton(userLevel, onStartAudio)
                    Image(
                        painter = painterResource(id = R.mipmap.pd_chat_send_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(68.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = sendMessage
                            )
                    )
                }
            }
            // Vertical system-bar insets are consumed first, so this spacer is only as tall as the
            // keyboard exceeds the navigation bar. Example: keyboard 300dp, navigation bar 48dp
            // gives 252dp here plus 48dp from the next spacer, 300dp in total. With the keyboard
            // hidden it is 0 + 48dp.
            Spacer(
                modifier = Modifier
                    .consumeWindowInsets(WindowInsets.systemBars.only(WindowInsetsSides.Vertical))
                    .windowInsetsBottomHeight(WindowInsets.ime)
            )
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }
        // Swallows touches while user input is hidden
        if (hideUserInput) {
            // matchParentSize stretches the spacer over the whole bar, and its empty click handler
            // consumes taps without any ripple.
            Spacer(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
                    .matchParentSize()
            )
        }
    }
}

/**
 * The list uses reverseLayout, so item 0 is drawn at the bottom and the list is anchored to the
 * bottom edge. Whenever the number of messages changes, the list scrolls back to item 0.
 */
@Composable
fun ChatList(
    messages: List<SingleMessage>,
    onResend: (SingleMessage) -> Unit = {},
    onImageClick: (List<Uri>, Int) -> Unit = { _, _ -> }
) {
    val state = rememberLazyListState()
    // snapshotFlow emits the first count when the effect starts and then each change.
    // collectLatest cancels a scroll still in progress if the count changes again, so only the
    // newest change wins.
    val messageCount by rememberUpdatedState(messages.size)
    LaunchedEffect(Unit) {
        snapshotFlow { messageCount }.collectLatest {
            state.scrollToItem(0)
        }
    }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = state, reverseLayout = true) {
        // Keys come from SingleMessage.key (id:isMine), unique in the list. contentType
        // splits own and other messages so item compositions are reused only on the same side.
        items(messages, key = { it.key }, contentType = { it.isMine }) { msg ->
            ChatItem(
                msg = msg,
                onImageClick = { onImageClick(msg.images, it) },
                onResent = { onResend(msg) }
            )
        }
    }
}

/**
 * Hands ChatSurface the isMine flag, a 48dp status slot and the message content. The
 * align(CenterVertically) and weight modifiers used inside both lambdas imply a row scope. The
 * status slot shows a spinner for LOADING, a tappable icon button for FAILED and nothing for
 * SUCCESS or any other status.
 */
@Composable
fun ChatItem(msg: SingleMessage, onImageClick: (Int) -> Unit, onResent: () -> Unit) {
    ChatSurface(
        msg.isMine,
        {
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .align(Alignment.CenterVertically)
            ) {
                when (msg.status) {
                    MessageStatus.LOADING -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            color = colorResource(commonR.color.primary),
                            strokeWidth = 2.dp
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    MessageStatus.SUCCESS -> {}

                    MessageStatus.FAILED -> {
                        // Only the user's own failed messages can be resent; for other messages
                        // the button does nothing.
                        val onClick = if (msg.isMine) {
                            onResent
                        } else {
                            {}
                        }
                        IconButton(
                            onClick = onClick,
                        ) {
                        }
                    }

                    else -> {}
                }
            }
        }
    ) {
        // For failed messages the server text is replaced by a localized string looked up from
        // msgId, which is empty when the id is not known.
        val text = if (msg.status == MessageStatus.FAILED) msgString(msg.msgId) else msg.text
        // Own messages wrap their content in a purple bubble with a square top-right corner. Other
        // messages take the remaining row width through weight and use a white bubble with a
        // square top-left corner.
        val modifier = if (msg.isMine) {
            Modifier
                .wrapContentSize()
                .background(Color(0xFF8077E5), RoundedCornerShape(14.dp, 0.dp, 14.dp, 14.dp))
        } else {
            Modifier
                .weight(1f)
                .background(Color.White, RoundedCornerShape(0.dp, 14.dp, 14.dp, 14.dp))
        }
        MessageRichContent(text, msg.images, onImageClick, modifier)
    }
}

/**
 * Opens the system photo picker limited to images and reports the chosen Uris through
 * onImagesPicked. The contract depends on maxImages: 0 creates no launcher, 1 uses single
 * selection, and anything else uses multiple selection capped at maxImages. The multiple-selection
 * contract rejects a limit below 2, which is why the value 1 needs its own case. Example: with 4
 * allowed and 1 already prepared, the picker allows up to 3. Cancelling a single pick returns
 * null, and nothing is reported.
 */
@Composable
private fun ImagePickerButton(
    userLevel: Int = 1,
    maxImages: Int,
    onImagesPicked: (List<Uri>) -> Unit
) {
    // A single pick uses the single-media contract; more than one uses the multiple-media one
    val launcher: ActivityResultLauncher<PickVisualMediaRequest>? = when (maxImages) {
        0 -> null
        1 -> rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri -> if (uri != null) onImagesPicked(listOf(uri)) }
        )
        else -> rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(maxImages),
            onResult = { onImagesPicked(it) }
        )
    }
    val context = LocalContext.current

    MyIconButton(
        onClick = {
            if (userLevel < 2) {
                ToastUtil.showToast(context.getString(R.string.pd_not_open))
                return@MyIconButton
            }
            if (maxImages != 0) {
                launcher?.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                ToastUtil.showToast(context.getString(R.string.pd_reached_maximum_number_of_images))
            }
        }
    ) {
    }
}

/**
 * Captures one photo into a new temporary cache file and reports its Uri when the camera app
 * returns success. The target Uri is kept in rememberSaveable (Uri is Parcelable), so it survives
 * the activity being recreated while the camera app is in front. A click checks the level, then
 * the free slot count, then the camera permission. After a grant, the permission callback runs the
 * same create, store and launch steps. If the capture is cancelled, the empty temp file is left
 * behind and nothing is reported.
 */
@Composable
private fun TakePhotoButton(
    userLevel: Int = 1,
    maxImages: Int,
    onPhotoTaken: (Uri) -> Unit
) {
    val uri = rememberSaveable {
        mutableStateOf<Uri?>(null)
    }
    val context = LocalContext.current
    val cameraLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture(), onResult = {
            if (it) {
                // Relies on uri having been set just before each launch, which both launch paths
                // do.
                onPhotoTaken(uri.value!!)
            }
        })
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {
            if (it) {
                val newUri = context.createImageUri()
                uri.value = newUri
                cameraLauncher.launch(newUri)
            }
        }
    )
    MyIconButton(
        onClick = {
            if (userLevel < 2) {
                ToastUtil.showToast(context.getString(R.string.pd_not_open))
                return@MyIconButton
            }
            if (maxImages != 0) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    val newUri = context.createImageUri()
                    uri.value = newUri
                    cameraLauncher.launch(newUri)
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            } else {
                ToastUtil.showToast(context.getString(R.string.pd_reached_maximum_number_of_images))
            }
        }
    ) {
    }
}

/**
 * Starts the audio session only for userLevel 3 or more and only once the microphone permission is
 * held, either already granted or granted through the request dialog. If the user denies the
 * request, nothing happens and no toast is shown.
 */
@Composable
private fun AudioSessionButton(
    userLevel: Int = 1,
    onPermissionGranted: () -> Unit
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {
            if (it) {
                onPermissionGranted()
            }
        }
    )
    MyIconButton(
        onClick = {
            if (userLevel < 3) {
                ToastUtil.showToast(context.getString(R.string.pd_not_open))
                return@MyIconButton
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted()
            } else {
                launcher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.baseline_keyboard_voice_24),
            contentDescription = null
        )
    }
}

/**
 * Full-screen black panel for the voice conversation. The system back action is always routed to
 * onClose while the panel is composed. While sending is true, the toggle is replaced by a plain
 * translucent circle with no click handler, so recording cannot be toggled mid-send. Otherwise the
 * button shows pause while speaking and the microphone icon when idle, and calls onStop. The red
 * button on the right always calls onClose.
 */
@Composable
private fun VoiceSession(
    speaking: Boolean = false,
    sending: Boolean = true,
    onClose: () -> Unit = {},
    onStop: () -> Unit = {}
) {
    // 监听返回
    BackHandler(true, onBack = onClose)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(64.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.voice_chat_gpt_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.height(64.dp))
            Text(text = stringResource(R.string.pd_gpt_voice_input_hint), color = Color.White, fontSize = 20.sp)
            Spacer(modifier = Modifier.height(56.dp))
            // The waveform animation follows speaking, so it runs only while the model reports
            // speech.
            audioWaveform(Modifier.size(120.dp, 64.dp), animated = speaking)
            Spacer(modifier = Modifier.height(32.dp))
            // 麦克风
            Row {
                if (sending) {
                    Surface(
                        shape = CircleShape,
                        modifier = Modifier.size(80.dp),
                        color = Color(0x40FFFFFF)
                    ) {
                    }
                } else {
                    OutlinedIconButton(
                        modifier = Modifier.size(80.dp),
                        colors = IconButtonDefaults.outlinedIconButtonColors(containerColor = Color(0x40FFFFFF)),
                        onClick = onStop
                    ) {
                        Icon(
                            painter = painterResource(id = if (speaking) R.drawable.baseline_pause_24 else R.drawable.baseline_keyboard_voice_24),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            tint = Color.White
                        )
                    }
                }
                // close
                Spacer(modifier = Modifier.weight(1f))
                OutlinedIconButton(
                    modifier = Modifier.size(80.dp),
                    colors = IconButtonDefaults.outlinedIconButtonColors(containerColor = Color(0xFFF44336)),
                    onClick = onClose
                ) {
                }
            }
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }
    }
}

/**
 * Lays out a message bubble body with images above selectable text. One image is shown full-width
 * as a square crop; two or more go into a two-column grid of square cells. The grid's height is
 * capped at 400dp because a lazy grid nested inside the vertically scrolling LazyColumn needs a
 * bounded height. The two chained paddings add up to 12dp on top, 8dp at the bottom and 13dp on
 * each side.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun MessageRichContent(
    text: String,
    images: List<Uri>,
    onImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
            .padding(horizontal = 13.dp, vertical = 8.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (images.isNotEmpty()) {
            if (images.size == 1) {
                GlideImage(
                    model = images.first(),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(4.dp))
                        .align(Alignment.CenterHorizontally)
                        .clickable { onImageClick(0) }
                )
            } else {
                LazyVerticalGrid(
                    modifier = Modifier.heightIn(max = 400.dp),
                    columns = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ){
                    // Cells are keyed by Uri, and a tap reports the position found by indexOf;
                    // tapping the second cell passes 1, which ChatItem forwards with the message's
                    // image list.
                    items(images, key = { it }) { image ->
                        GlideImage(
                            model = image,
                            contentDescription = "",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable { onImageClick(images.indexOf(image)) }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // SelectionContainer lets the user long-press to select and copy the message text.
        SelectionContainer {
            Text(text)
        }
    }
}

/**
 * Shows a 150dp rounded preview with a remove button in its top-end corner. The caller's modifier,
 * which carries the click, is applied to the image rather than the Box, so taps on the remove
 * button call onRemove without also opening the preview. Padding comes before size, so each
 * preview takes 158dp including its 4dp margin.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ImagePreview(modifier: Modifier = Modifier, uri: Uri, onRemove: () -> Unit) {
    Box(
        modifier = Modifier
    ){
        GlideImage(
            model = uri,
            contentDescription = "",
            modifier = modifier
                .padding(4.dp)
                .size(150.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd), onClick = onRemove) {

        }
    }
}

/**
 * A 48dp clickable box with no ripple, exposed to accessibility services as a button. Because the
 * explicit 48dp size already meets the Material minimum touch size,
 * minimumInteractiveComponentSize adds no extra space, whether or not enforcement is switched off
 * as it is in BottomBar. When enabled is false, taps are ignored.
 */
@Composable
fun MyIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .size(48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Creates the temp_images folder under the cache directory if needed, then an empty uniquely named
 * .jpg file inside it. It returns that file as a content Uri through FileProvider, so the camera
 * app can write to it. getUriForFile throws if that authority and path are not configured for
 * FileProvider. The files are not deleted here.
 */
private fun Context.createImageUri(): Uri{
    val imageDir = File(cacheDir, "temp_images")
    if (!imageDir.exists()) {
        imageDir.mkdirs()
    }
    return FileProvider.getUriForFile(
        this,
        "com.telrezo.app.fileprovider",
        File.createTempFile("image_${System.currentTimeMillis()}", ".jpg", imageDir)
    )
}

/**
 * Maps the three known server error ids to localized strings and returns an empty string for any
 * other id. The resource id is remembered per msgId, so the when-lookup reruns only when the id
 * changes, while stringResource still follows locale changes.
 */
@Composable
private fun msgString(msgId: String): String {
    val resId = remember(msgId) {
        when(msgId) {
            "chatlimituser" -> R.string.pd_chatlimituser
            "chatlimitunuser" -> R.string.pd_chatlimitunuser
            "chatservererror" -> R.string.pd_chatservererror
            else -> null
        }
    }
    return if (resId != null) stringResource(resId) else ""
}
