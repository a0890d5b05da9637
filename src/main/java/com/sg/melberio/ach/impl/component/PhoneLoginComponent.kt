/*
 * Builds a phone-number and code login form: a logo header, a +86 number field, a code field with
 * a send-code countdown, inline error text, a login button and an agreement checkbox with two
 * links. PhoneLoginComponent holds all form state and passes values and callbacks down to the
 * private field composables, which report edits and focus loss back up. Errors stay hidden until a
 * field loses focus or login is pressed. isValidPhoneNumber is the number rule used on focus loss,
 * on send-code and on login. The login callback runs only after the number, code and agreement
 * checks pass, in that order.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.melberio.api.bean.AuthCodeBean
import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseProtocolComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendLink
import com.sg.zalroren.R
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.VestUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 手机登录组件
 *
 * @param protocolTipCallBack 提示用户勾选协议的回调
 * @param loginClick 登录按钮点击回调，参数：(手机号, 验证码)
 * @param sendCodeClick 获取验证码的回调，参数：(手机号)
 * @param linkClick 链接点击回调，参数：(链接值, 链接标签)
 */
@Composable
fun PhoneLoginComponent(
    authCode: AuthCodeBean? = null,
    isChecked: Boolean = true,
    protocolTipCallBack: () -> Unit,
    loginClick: (phoneNumber: String, authCode: String) -> Unit,
    sendCodeClick: (phoneNumber: String) -> Unit,
    linkClick: (link: String, tag: String) -> Unit,
) {
    // Input text is held here, not in the child fields, so the login handler and the send-code
    // handler read the same values.
    var phoneNumber by remember { mutableStateOf("") }
    var authCodeState by remember { mutableStateOf("") }
    // Seeded from isChecked once; remember has no key, so a later change of isChecked from the
    // caller does not reset the box.
    var isProtocolChecked by remember { mutableStateOf(isChecked) }
    // These start true and are paired with the show flags below, so a fresh form shows no red
    // border or message before the user leaves a field or presses login.
    var isPhonePass by remember { mutableStateOf(true) }
    var isAuthCodeValid by remember { mutableStateOf(true) }
    // The show flags are only ever set to true here, so after the first focus loss or login press
    // each error follows every later validation.
    var showPhoneError by remember { mutableStateOf(false) }
    var showAuthCodeError by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(20.dp))
        AppLogoHeader()
        Spacer(Modifier.height(56.dp))
        PhoneNumberInputField(
            phoneNumber = phoneNumber, onChange = { newPhone ->
                val filtered = newPhone.filter { it.isDigit() }
                if(filtered.trim().length<=11) {
                    phoneNumber = filtered.trim()
                }
            }, isPhonePass = isPhonePass, onFocusLost = {
                showPhoneError = true
                isPhonePass = isValidPhoneNumber(phoneNumber)
            }, showPhoneError
        )
        Spacer(Modifier.height(18.dp))
        // 验证码输入框
        AuthCodeInputComponent(
            countdownTime = authCode?.ttl, phoneNumber = phoneNumber, authCode = authCodeState, onAuthCodeChange = { if(it.length<=6) authCodeState = it }, getCodeClick = {
                // Judged on the number in the field now, not on the last focus loss or login press.
                isPhonePass = isValidPhoneNumber(phoneNumber)
                if(isPhonePass){
                    // Reached only for 11 digits starting with 1. The child has already started
                    // its countdown for this number, so the caller only has to request the code.
                    sendCodeClick(phoneNumber)
                }else{
                    // The child calls getCodeClick only at exactly 11 digits, so this is reached
                    // when the leading 1 is missing; no countdown runs in that case.
                    ToastUtils.toast("请输入正确的手机号码")
                }
            }, isValidAuthCode = isAuthCodeValid, onFocusLost = {
                showAuthCodeError = true
                isAuthCodeValid = authCodeState.isNotEmpty()
            }, showError = showAuthCodeError
        )
        // 手机号或验证码错误提示
        if (!isPhonePass && showPhoneError) {
            // Only one message shows at a time. A failing phone check hides any code error, which
            // matches the login handler skipping the code check when the number fails.
            Spacer(Modifier.height(10.dp))
            BaseTextComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp), text = stringResource(R.string.text_login_phone_error), color = Color(0xFFFF4142).copy(alpha = 0.8f), fontSize = 12.sp
            )
        } else if (!isAuthCodeValid && showAuthCodeError) {
            Spacer(Modifier.height(10.dp))
            BaseTextComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp), text = "请输入验证码", color = Color(0xFFFF4142).copy(alpha = 0.8f), fontSize = 12.sp
            )
        }

        Spacer(Modifier.height(100.dp))
        Spacer(Modifier.weight(1f))
        // 登录按钮
        BaseBtnComponent(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .aspectRatio(5.5972223f)
                .antiShakeClickable {
                    // Pressing login switches the phone error on, so an untouched number field
                    // still shows why nothing happened. The code error is switched on only once
                    // the number passes.
                    showPhoneError = true
                    isPhonePass = isValidPhoneNumber(phoneNumber)
                    if (isPhonePass) {
                        showAuthCodeError = true
                        isAuthCodeValid = authCodeState.isNotEmpty()
                        if (isAuthCodeValid) {
                            // Checks run number, then code, then agreement. Only a failed
                            // agreement check gets a callback; a failed field check shows just its
                            // inline error.
                            if(isProtocolChecked) {
                                // Here the number is digits-only and exactly 11 long, and the code
                                // is non-empty and at most 6 characters.
                                loginClick(phoneNumber, authCodeState)
                            } else {
                                protocolTipCallBack()
                            }
                        }
                    }
                },
            iconRes = R.mipmap.ic_phone, text = "登录",
            backgroundRes = if(VestUtils.isSelvaNex()) null  else R.mipmap.bg_btn,
            backgroundColor = if(VestUtils.isSelvaNex()) Color(0xFF212121) else null,
        )
        Spacer(Modifier.height(10.dp))
        // 协议勾选框
        BaseProtocolComponent(isProtocolChecked, modifier = Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth(), onCheckListener = { isProtocolChecked = !isProtocolChecked }, linkClick = { tag, link ->
            linkClick(tag, link)
        }, annotatedString = {
            val linkStyle = SpanStyle(color = Color(0xFFA2BC40), fontWeight = FontWeight.SemiBold)
            buildAnnotatedString {
                // The tags userProtocol and privateProtocol are the only values that tell the two
                // link spans apart. Both URLs depend on getAccountProvider()?.isXscSubject(),
                // which falls back to false when there is no provider.
                append(stringResource(R.string.text_read_agreement)+"APP")
                appendLink(
                    text = stringResource(R.string.private_protocol_03), tag = "userProtocol", url = Constants.agreement(getAccountProvider()?.isXscSubject() ?: false), style = linkStyle // 使用链接样式
                )
                append(stringResource(R.string.text_and))
                appendLink(stringResource(R.string.private_protocol_05), "privateProtocol", Constants.privacy(getAccountProvider()?.isXscSubject() ?: false), linkStyle)
            }
        }
        )
        Spacer(Modifier.height(30.dp))
    }
}

/**
 * 验证手机号是否有效
 *
 * 规则：
 * 1. 手机号长度为11位
 * 2. 必须以1开头
 *
 * @param phoneNumber 待验证的手机号
 * @return 手机号是否有效
 */
private fun isValidPhoneNumber(phoneNumber: String): Boolean {
    // Checks only the length and the first character, not that every character is a digit; the
    // phone field's input filter supplies that. For example, '12345678901' passes, while the
    // 10-character '2345678901' and '23456789012', which does not start with 1, fail.
    return phoneNumber.length == 11 && phoneNumber.startsWith("1")
}

/**
 * Static header with the launcher icon, a title and a subtitle; it takes no parameters and holds
 * no state.
 */
@Composable
private fun AppLogoHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 30.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_launcher), contentDescription = "", modifier = Modifier.size(84.dp), contentScale = ContentScale.FillBounds
        )
        Spacer(Modifier.height(10.dp))
        BaseTextComponent(
            text = stringResource(R.string.text_login_phone_title), color = colorResource(R.color.color_FF212121), fontSize = 35.sp, fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(5.dp))
        BaseTextComponent(
            text = stringResource(R.string.text_login_phone_desc), color = colorResource(R.color.color_FF212121).copy(alpha = 0.34f), fontSize = 14.sp, fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Text and error flags come from the parent. The border turns red only when isPhonePass is false
 * and showPhoneError is true.
 */
@Composable
private fun PhoneNumberInputField(
    phoneNumber: String, onChange: (String) -> Unit, isPhonePass: Boolean, onFocusLost: () -> Unit, showPhoneError: Boolean
) {
    // Both focus listeners below read and write this one flag, and onFocusLost runs only when a
    // listener sees it go from true to false.
    var isFocused by remember { mutableStateOf(false) }
    Row(
        modifier = (Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = colorResource(R.color.color_FFFFFFFF), shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp, color = if (!isPhonePass && showPhoneError) Color(0xFFFF4141) else colorResource(R.color.color_FF212121).copy(alpha = 0.25f), shape = RoundedCornerShape(8.dp)
            )).onFocusChanged { focusState ->
            val wasFocused = isFocused
            isFocused = focusState.isFocused
            // The first focus report on attach is unfocused while wasFocused is false, so nothing
            // fires before the user has entered the field.
            if (wasFocused && !focusState.isFocused) {
                onFocusLost()
            }
        }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // 中国区号
        BaseTextComponent(
            modifier = Modifier.width(53.dp), text = "+86", color = colorResource(R.color.color_FF212121), fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
        )

        // A 1dp by 20dp grey divider between the +86 prefix and the input.
        Spacer(Modifier.width(1.dp).height(20.dp).background(colorResource(R.color.color_FF999999)))

        // The field's own borders are made see-through so only the Row's rounded border is drawn.
        // The Number keyboard type does not block pasted non-digits, which is why the parent
        // filters them.
        OutlinedTextField(
            value = phoneNumber, onValueChange = onChange, colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorResource(R.color.color_00000000), unfocusedBorderColor = colorResource(R.color.color_00000000)
            ), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            textStyle = TextStyle(fontSize = 15.sp),
            placeholder = {
                BaseTextComponent(text = "请输入手机号", color = colorResource(R.color.color_FF999999), fontSize = 15.sp)
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .onFocusChanged { focusState ->
                    val wasFocused = isFocused
                    isFocused = focusState.isFocused
                    if (wasFocused && !focusState.isFocused) {
                        onFocusLost()
                    }
                }, singleLine = true
        )
    }
}

@Composable
private fun AuthCodeInputComponent(
    countdownTime: Long?, phoneNumber: String, authCode: String, onAuthCodeChange: (String) -> Unit, getCodeClick: () -> Unit, isValidAuthCode: Boolean, onFocusLost: () -> Unit, showError: Boolean
) {
    // While true, the label shows the seconds left instead of the get-code text, and new requests
    // are blocked.
    var isCountingDown by remember { mutableStateOf(false) }
    // Seeded from ttl only on first composition, so a ttl that arrives later is not picked up.
    // After each run the value is set to 60; a ttl of 90 gives a first run of 90 seconds, then
    // runs of 60.
    var countdown by remember { mutableLongStateOf(countdownTime ?: 60) }
    // The scope is tied to this composable, so the countdown coroutine is cancelled when the field
    // leaves the composition.
    val scope = rememberCoroutineScope()
    var isFocused by remember { mutableStateOf(false) }
    Row(
        modifier = (Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .height(56.dp)
            .background(
                color = colorResource(R.color.color_FFFFFFFF), shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp, color = if (!isValidAuthCode && showError) Color(0xFFFF4141) else colorResource(R.color.color_FF212121).copy(alpha = 0.25f), shape = RoundedCornerShape(8.dp)
            )), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // 验证码输入框
        OutlinedTextField(value = authCode, onValueChange = onAuthCodeChange, colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color.Transparent, unfocusedBorderColor = Color.Transparent
        ), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            textStyle = TextStyle(fontSize = 14.sp),
            placeholder = {
                BaseTextComponent(text = "请输入验证码", color = colorResource(R.color.color_FF999999), fontSize = 14.sp)
            },
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .onFocusChanged { focusState ->
                    val wasFocused = isFocused
                    isFocused = focusState.isFocused
                    if (wasFocused && !focusState.isFocused) {
                        // Same true-to-false rule as the phone field, but here only the text field
                        // reports focus.
                        onFocusLost()
                    }
                }, singleLine = true
        )

        Spacer(Modifier.width(1.dp).height(20.dp).background(colorResource(R.color.color_FF999999)))
        // The label reads, for example, '59秒' during a run. It is dimmed whenever a run is active
        // or the number is not 11 digits, the same condition that gates the click.
        BaseTextComponent(
            text = if (isCountingDown) countdown.toString() + "秒" else stringResource(R.string.text_get_code), modifier = Modifier
                .width(120.dp)
                .antiShakeClickable {
                    // Exactly 11 digits is the only gate for calling getCodeClick. The leading-1
                    // check below decides only whether the countdown starts, so a bad number still
                    // reaches the parent, which shows a toast.
                    if (!isCountingDown && phoneNumber.length == 11) {
                        // Only a number that passes validation starts the countdown.
                        if (isValidPhoneNumber(phoneNumber)) {
                            isCountingDown = true
                            // 启动倒计时
                            scope.launch {
                                // Decrements once per second until the value reaches 0; from 60
                                // this takes about 60 seconds.
                                while (countdown > 0) {
                                    delay(1000)
                                    countdown--
                                }
                                isCountingDown = false
                                // Restored for the next run after isCountingDown has been set to
                                // false, which makes the label clickable again.
                                countdown = 60
                            }
                        }
                        // Called whether or not the countdown started.
                        getCodeClick()
                    }
                }, color = if (!isCountingDown && phoneNumber.length == 11) colorResource(R.color.color_FF212121) else colorResource(R.color.color_FF212121).copy(alpha = 0.5f), fontWeight = FontWeight.Medium, fontSize = 16.sp, textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview only: it wraps the form in BaseLoginPage with no-op callbacks, and since authCode
 * defaults to null, the countdown starts from 60.
 */
@Preview
@Composable
private fun PhoneLoginComponentPreview() {
    BaseLoginPage(style = 2, showSkip = false, closeCallBack = {}) {
        PhoneLoginComponent(protocolTipCallBack = {}, loginClick = { _, _ -> }, sendCodeClick = {}, linkClick = { _, _ -> })
    }
}
