package com.sg.brisarex.components

/** Direction of the gradient that BaseGradientText draws over its text. */
enum class GradientDirection {
    HORIZONTAL, VERTICAL, DIAGONAL_DOWN, DIAGONAL_UP
}
