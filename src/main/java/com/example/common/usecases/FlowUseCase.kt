/*
 * Declares FlowUseCase as an empty class with no members or constructor.
 */
package com.example.common.usecases

class FlowUseCase
