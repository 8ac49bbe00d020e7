/*
 * A mutable holder that pairs a user input string and value with an input field object. Each
 * constructor sets only one of these, leaving the others null until their setters are called.
 */
package de.valvidex.core.data.model;

import de.valvidex.ai.websocket.additionalDocument.UserInputField;

public class IDnowUserInputFieldData {

    private String userInput;
    private String userValue;
    private UserInputField userInputField;

    public IDnowUserInputFieldData(String input) {
        this.userInput = input;
    }

    public IDnowUserInputFieldData(UserInputField userInputField) {this.userInputField = userInputField;}

    public String getUserInput() {
        return userInput;
    }

    public UserInputField getUserInputField() {
        return userInputField;
    }

    public String getUserValue() {
        return this.userValue;
    }

    public void setUserInput(String input) {
        this.userInput = input;
    }

    public void setUserInputField(UserInputField field) {
        this.userInputField = field;
    }

    public void setUserValue(String value) {this.userValue = value;}

}
