package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sg.zalroren.R

/**
 * Emits no UI.
 */
@Composable
internal fun MineEmptyLambda() {
}

/**
 * Menu icons share a 30dp size. The null contentDescription marks them decorative, so screen
 * readers skip them.
 */
@Composable
fun MineSettingIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_setting),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineFeedbackIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_feedback),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineVersionIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_version),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

/**
 * Loads ic_mine_position_about, so renaming the function doesn't change the drawable.
 */
@Composable
fun MineAboutIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_position_about),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineShareIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_share),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineServiceIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_service),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MinePrivateIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_private),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}

@Composable
fun MineVipSubManageIcon() {
    Image(
        painter = painterResource(R.mipmap.ic_mine_vip_sub_manage),
        contentDescription = null,
        modifier = Modifier.size(30.dp)
    )
}


/**
 * FillBounds stretches the arrow to exactly 12x12dp, ignoring its own aspect ratio.
 */
@Composable
fun MineChevronA() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronB() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronC() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronD() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronE() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronF() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronG() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Same drawing as MineChevronA. Each copy must be edited separately.
 */
@Composable
fun MineChevronH() {
    Image(
        painter = painterResource(R.mipmap.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        contentScale = ContentScale.FillBounds
    )
}
