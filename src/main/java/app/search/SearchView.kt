/*
 * Draws a single-line search field over a stretched background image inside a ConstraintLayout,
 * with the field pinned to the image's edges so it sits centred on it. Each edit goes to
 * onValueChanged and also sets a local flag to whether the new text is non-empty, and the close
 * icon fades in only while that flag is true. Pressing the close icon clears the flag and calls
 * onSearch. When first composed, the field asks for focus, and the keyboard's Done key only hides
 * the keyboard.
 */
package app.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.tech.bazaar.talnevik.R

import theme.AppColors

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchView(
    searchText: String, placeholderText: String,
    onValueChanged: (String) -> Unit = NoOpTextCallback,
    onSearch: () -> Unit = NoOpAction,
    modifier: Modifier, focused: Boolean
) {
    // This can be null when no software keyboard controller is available, hence the safe call in
    // onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recomposition and stays attached to the field for
    // the focus request made at launch.
    val focusRequester = remember { FocusRequester() }
    // Despite its name, this holds whether the last edit left text in the field. It starts false,
    // so the close icon stays hidden until the user types, even if searchText arrives non-empty.
    val isFocused = remember { mutableStateOf(value = false) }
    ConstraintLayout(modifier = modifier) {
        // The background gets IconConstraints, and the field is linked to the background's edges,
        // so the field is centred over the image.
        val (background, field) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.ic_bg_search),
            contentDescription = null,
            modifier = Modifier.constrainAs(background, IconConstraints).fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        //SearchField
        TextField(
            value = searchText, onValueChange = {
                isFocused.value = it.isNotEmpty()
                onValueChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .focusRequester(focusRequester)
                .constrainAs(field) {
                    // Linking to background rather than to parent keeps the field centred on the
                    // image if the image's constraints change.
                    top.linkTo(background.top)
                    bottom.linkTo(background.bottom)
                    start.linkTo(background.start)
                    end.linkTo(background.end)
                },
            enabled = focused,
            placeholder = {
                Text(text = placeholderText)
            },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            trailingIcon = {
                AnimatedVisibility(
                    visible = isFocused.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Clearing the flag before calling onSearch fades the icon out. The field's
                    // text comes only from searchText, so the caller decides what it shows next.
                    IconButton(onClick = {
                        isFocused.value = false
                        onSearch()
                    }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = Color.Black,
                focusedIndicatorColor = Color.Black,
                unfocusedIndicatorColor = AppColors.lineColor,
                disabledIndicatorColor = AppColors.lineColor
            )
        )
    }
    // Keyed on Unit, so this runs once when SearchView enters composition and not on each
    // recomposition, after the focusRequester modifier has been attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
