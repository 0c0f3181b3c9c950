package com.dallebex.taoyuanri2023.ui.ui.question;

/**
 * A question of a check form. FormSensorTotalFragment only keeps a list of this type and never
 * fills or reads it, so it has no members.
 */
public class Question {
}
