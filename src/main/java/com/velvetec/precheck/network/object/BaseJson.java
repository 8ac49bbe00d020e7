package com.velvetec.precheck.network.object;

import com.velvetec.precheck.util.LogHelper;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for objects that are converted to and from JSON by reflection.
 */
public abstract class BaseJson {

    private static final String TAG = "PreCheckSDK.BaseJson";
    /**
     * Fields whose names start with this prefix are left out of toJson output.
     */
    private static final String REDUNDANT_FIELD_PREFIX = "shadow$";

    public BaseJson() {
    }

    /**
     * Gets all the fields, including the private fields inherited from the SuperClass, of a object.
     *
     * @param clazz class of the target object.
     * @return List of all the fields the object has.
     */
    private List<Field> getAllFields(Class<?> clazz) {
        // Declared fields of this class come first, then those of each superclass, so a field
        // shadowed in a subclass is visited twice.
        List<Field> fields = new ArrayList<>(Arrays.asList(clazz.getDeclaredFields()));
        if (clazz.getSuperclass() != null) {
            fields.addAll(getAllFields(clazz.getSuperclass()));
        }
        return fields;
    }

    /**
     * Retrieve field by name and also recursively search the field in SuperClass.
     * @param clazz Class of the target object.
     * @param fieldName Name of the Field that needs to be searched.
     * @return Field if found or null.
     */
    private Field getField(Class<?> clazz, String fieldName) {
        Field field = null;
        // Walks up the hierarchy until a class declares the name; returns null when no class in
        // the chain has it.
        while (clazz != null) {
            try {
                field = clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
                continue;
            }
            break;
        }
        return field;
    }

    /**
     * Runs fromJson before any subclass field initializers, so a subclass field must not have an
     * initializer (defaults go in its no-argument constructor) or it overwrites the parsed value.
     */
    public BaseJson(String json) throws JSONException {
        fromJson(new JSONObject(json));
    }

    /**
     * Populates the fields of an object from a {@link JSONObject}.
     *
     * @param jsonObject The {@link JSONObject} to be deserialized.
     */
    public void fromJson(JSONObject jsonObject) {
        // Each key is handled on its own; a failure on one key is logged and the loop moves on to
        // the next.
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object value = jsonObject.get(key);
                // For a key with no matching field this is null, and the following field access
                // throws; the catch below logs it and the key is skipped.
                Field field = getField(getClass(), key);
                if (value == JSONObject.NULL) {
                    field.setAccessible(true);
                    field.set(this, null);
                } else if (value instanceof JSONArray) {
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    if (fieldType.isArray()) {
                        JSONArray jsonArray = (JSONArray) value;
                        Class<?> componentType = fieldType.getComponentType();
                        Object array = Array.newInstance(componentType, jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object element = jsonArray.get(i);
                            // Elements that do not fit the component type are not copied, so their
                            // slots keep the array default (null for object arrays).
                            if (element instanceof JSONObject) {
                                // Object elements need a public no-argument constructor, or
                                // getConstructor throws and the whole field is skipped.
                                Constructor<?> constructor = componentType.getConstructor();
                                Object instance = constructor.newInstance();
                                if (instance instanceof BaseJson) {
                                    ((BaseJson) instance).fromJson((JSONObject) element);
                                }
                                Array.set(array, i, instance);
                            } else if (componentType.isInstance(element) || (componentType.isPrimitive() && element != JSONObject.NULL)) {
                                Array.set(array, i, element);
                            }
                        }
                        field.set(this, array);
                    } else {
                        // JSON arrays can only fill array-typed fields; a List field is left
                        // unchanged and only this log line is written.
                        LogHelper.e(TAG, "fromJson - Invalid argument. Expects an array for field " + key + "but receives " + fieldType.getName());
                    }

                } else if (value instanceof JSONObject) {
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    Constructor<?> constructor = fieldType.getConstructor();
                    Object instance = constructor.newInstance();
                    // A nested value is assigned only when the field type is a BaseJson; any other
                    // type keeps its old value.
                    if (instance instanceof BaseJson) {
                        ((BaseJson) instance).fromJson((JSONObject) value);
                        field.set(this, instance);
                    }
                } else {
                    field.setAccessible(true);
                    // The JSON library hands back decimals as Double and quoted numbers as String,
                    // so float fields need this explicit conversion; reflection will not narrow
                    // Double to float.
                    if (field.getType() == float.class || field.getType() == Float.class) {
                        if (value instanceof Double) {
                            field.set(this, ((Double) value).floatValue());
                        } else if (value instanceof String) {
                            field.set(this, Float.parseFloat((String) value));
                        } else {
                            field.set(this, value);
                        }
                    } else if (field.getType() == int.class || field.getType() == Integer.class) {
                        // Large integers come back as Long and quoted ones as String; both are
                        // narrowed to int, so a Long above 2147483647 wraps.
                        if (value instanceof Long) {
                            field.set(this, ((Long) value).intValue());
                        } else if (value instanceof String) {
                            field.set(this, Integer.parseInt((String) value));
                        } else {
                            field.set(this, value);
                        }
                    } else {
                        field.set(this, value);
                    }
                }
            } catch (IllegalAccessException e) {
                // Access failures are logged with the class name; every other failure, including a
                // null field or a bad number string, falls to the general catch.
                LogHelper.e(TAG, "fromJson - Cannot access field " + key + " of the class " + getClass().getName(), e);
            } catch (Exception e) {
                LogHelper.e(TAG, "fromJson - Error happened while parsing field: " + key, e);
            }
        }
    }

    /**
     * Serializes the object into a {@link JSONObject}.<br>
     * Static fields and fields whose names start with {@code shadow$} are skipped.
     *
     * @return A {@link JSONObject} with some keys and values.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        for (Field field : getAllFields(getClass())) {
            // Static fields such as TAG are constants of the class, not object state, so they are
            // never written.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String k = null;
            try {
                field.setAccessible(true);
                Object value = field.get(this);
                k = field.getName();
                if (k.startsWith(REDUNDANT_FIELD_PREFIX))
                    continue;
                if (value instanceof BaseJson) {
                    jsonObject.put(k, ((BaseJson) value).toJson());
                } else if (value != null && (value.getClass().isArray() || value instanceof List)) {
                    int length = value.getClass().isArray() ? Array.getLength(value) : ((List) value).size();
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        Object instance = value.getClass().isArray() ? Array.get(value, i) : ((List) value).get(i);
                        if (instance instanceof BaseJson) {
                            jsonArray.put(((BaseJson) instance).toJson());
                        } else {
                            jsonArray.put(instance);
                        }
                    }
                    jsonObject.put(k, jsonArray);
                } else {
                    // A null value goes through JSONObject.put, which removes the key, so null
                    // fields are absent from the output.
                    jsonObject.put(k, value);
                }
            } catch (IllegalAccessException e) {
                LogHelper.e(TAG, "toJson - Cannot access field " + k + " of the class " + getClass().getName(), e);
            } catch (JSONException e) {
                LogHelper.e(TAG, e.getMessage(), e);
            }
        }
        return jsonObject;
    }
}
