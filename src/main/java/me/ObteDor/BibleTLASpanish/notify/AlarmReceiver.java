/*
 * Posts a "verse of the day" notification when a broadcast with the display action arrives. Each
 * receiver instance picks one verse when it is constructed, from a static Spanish verse array,
 * using a shared static Random. onReceive then turns that verse into a notification. It appends a
 * share line, builds an intent for NotifyVerseActivity with the text as extras, and wraps that
 * intent with its back stack into a pending intent. On Android 8.0 and later it also creates the
 * notification channel. It adds a share-chooser action and posts everything under a fixed id. The
 * verse is chosen before onReceive runs, so the intent never affects which verse appears.
 */
package me.ObteDor.BibleTLASpanish.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import java.util.Random;

import me.ObteDor.BibleTLASpanish.NotifyVerseActivity;
import me.ObteDor.BibleTLASpanish.R;

/**
 * Broadcast receiver whose only state per instance is the verse chosen when it is built. The verse
 * texts, the extra keys and the random generator are static and shared by all instances. onReceive
 * does all its work synchronously and keeps nothing after it returns, apart from the posted
 * notification and the pending intents it registers.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Log tag built from the simple class name. It is an instance field, so each receiver computes
     * it again, but the value is always "AlarmReceiver".
     */
    final String TAG = AlarmReceiver.class.getSimpleName();
    public static final String KEY_PREFS_DAILY_VERSES_ID = "prefs_daily_verses_ids";
    /**
     * Public extra key under which onReceive stores the full notification text, verse plus share
     * line. The activity must read with this exact string to get the text back.
     */
    public static final String DAILY_VERSE_NO = "me.ObteDor.BibleTLASpanish.DAILY_VERSE_NO";
    /**
     * Public extra key that onReceive uses for a fixed label string, "Compartir Verso del día",
     * and not for the verse itself. Go by the value stored at the put call, not by the key's name.
     */
    public static final String DAILY_VERSE_TEXT = "me.ObteDor.BibleTLASpanish.DAILY_VERSE_TEXT";
    /**
     * Receives the same string as message through the chained assignment in the message
     * initializer. Both fields therefore always start out referring to the one randomly chosen
     * entry of verses.
     */
    public String verse;
    /**
     * One entry per verse, each ending with its reference line, e.g. "Josué 1:9.\n". The pick uses
     * nextInt(verses.length), so entries can be added or removed without touching that code. An
     * empty array would make nextInt throw IllegalArgumentException when a receiver is
     * constructed. Index range today is 0..101 for the 102 entries.
     */
    public static String[] verses = {
            // 1
            "Dios dijo:\n" + "«Yo no pienso\n" +
                    "como piensan ustedes\n" +
                    "ni actúo como ustedes actúan.\n" +
                    "Mis pensamientos y mis acciones\n" +
                    "están muy por encima\n" +
                    "de lo que ustedes piensan y hacen:\n" +
                    "¡están más altos que los cielos!\n" +
                    "Les juro que así es».\n" + "Isaías 55:8-9.\n",
            // 2
            "Yo te pido que seas fuerte y valiente, que no te desanimes ni tengas miedo, porque yo soy tu Dios, y te ayudaré por dondequiera que vayas.\n" + "Josué 1:9.\n",
            // 3
            "Apréndete de memoria todas las enseñanzas que hoy te he dado, 7 y repítelas a tus hijos a todas horas y en todo lugar: cuando estés en tu casa o en el camino, y cuando te levantes o cuando te acuestes.\n" + "Deuteronomio 6:6-7.\n",
            // 4
            "Isaías dijo:\n" + "«Tú eres mi Dios.\n" +
                    "Yo alabo y bendigo tu nombre,\n" +
                    "porque has realizado planes admirables\n" +
                    "que prometiste desde tiempos antiguos.\n" + "Isaías 25:1.\n",
            // 5
            "Dios mío,\n" +
                    "mira en el fondo de mi corazón,\n" +
                    "y pon a prueba mis pensamientos.\n" +
                    "Dime si mi conducta no te agrada,\n" +
                    "y enséñame a vivir\n" +
                    "como quieres que yo viva.\n" + "Salmos 139:23-24.\n",
            // 6
            "¡Demos gracias a Dios, Padre de nuestro Señor Jesucristo! Él es un Padre bueno y amoroso, y siempre nos ayuda. Cuando tenemos dificultades, o cuando sufrimos, Dios nos ayuda para que podamos ayudar a los que sufren o tienen problemas.\n" + "2 Corintios 1:3-4.\n",
            // 7
            "Dios nos salvó y nos eligió para que seamos parte de su pueblo santo. No hicimos nada para merecerlo, sino que Dios, por su gran amor, así lo planeó. Dios ya nos amaba desde antes de crear el mundo, pues desde entonces pertenecíamos a Cristo Jesús.\n" + "2 Timoteo 1:9.\n",
            // 8
            "Honren a Cristo como Señor, y estén siempre dispuestos a explicarle a la gente por qué ustedes confían en Cristo y en sus promesas.\n" + "1 Pedro 3:15.\n",
            // 9
            "»Por eso ustedes deben reconocer a nuestro Dios, que es el Dios verdadero. Nuestro Dios cumple su pacto con todos los descendientes de quienes lo aman y obedecen sus mandamientos,\n" + "Deuteronomio 7:9.\n",
            //10
            "Además, nos ha dado todas las cosas importantes y valiosas que nos prometió. Por medio de ellas, ustedes podrán ser como Dios y no como la gente pecadora de este mundo, porque los malos deseos de esa gente destruyen a los demás.\n" + "2 Pedro 1:4.\n",
            //11
            "Sabemos que Dios va preparando todo para el bien de los que lo aman, es decir, de los que él ha llamado de acuerdo con su plan.\n" + "Romanos 8:28.\n",
            //12
            "Por eso, mi consejo es que pongan todo su empeño en:\n" +
                    "Afirmar su confianza en Dios,\n" +
                    "esforzarse por hacer el bien,\n" +
                    "procurar conocer mejor a Dios,\n" +
                    "y dominar sus malos deseos.\n" +
                    "Además, deben ser pacientes,\n" +
                    "entregar su vida a Dios,\n" +
                    "estimar a sus hermanos en Cristo\n" +
                    "y, sobre todo,\n" +
                    "amar a todos por igual.\n" + "2 Pedro 1:5-8.\n",
            //13
            "Ustedes y toda la gente de Israel deben saber que este hombre está aquí, completamente sano, gracias al poder de Jesús de Nazaret, el Mesías. Ustedes ordenaron que a Jesús lo mataran en una cruz, pero Dios lo ha resucitado.\n" + "Hechos 4:10.\n",
            //14
            "Sólo Jesús tiene poder para salvar. Sólo él fue enviado por Dios, y en este mundo sólo él tiene poder para salvarnos.\n" + "Hechos 4:12.\n",
            //15
            "Dios los ama mucho a ustedes, y los ha elegido para que formen parte de su pueblo. Por eso, vivan como se espera de ustedes: amen a los demás, sean buenos, humildes, amables y pacientes.\n" + "Colosenses 3:12.\n",
            //16
            "Tú, Dios mío, eres mi pastor;\n" +
                    "contigo nada me falta.\n" +
                    "Me haces descansar en verdes pastos,\n" +
                    "y para calmar mi sed\n" +
                    "me llevas a tranquilas aguas.\n" +
                    "Me das nuevas fuerzas\n" +
                    "y me guías por el mejor camino,\n" +
                    "porque así eres tú.\n" + "Salmos 23:1-3.\n",
            //17
            "Que Dios, quien nos da seguridad, los llene de alegría. Que les dé la paz que trae el confiar en él. Y que, por el poder del Espíritu Santo, los llene de esperanza.\n" + "Romanos 15:13.\n",
            //18
            "En cambio, el Espíritu de Dios nos hace amar a los demás, estar siempre alegres y vivir en paz con todos. Nos hace ser pacientes y amables, y tratar bien a los demás, tener confianza en Dios, ser humildes, y saber controlar nuestros malos deseos. No hay ley que esté en contra de todo esto.\n" + "Gálatas 5:22-23.\n",
            //19
            "Más bien, busquen todo lo que sea bueno y que ayude a su espíritu, así como los niños recién nacidos buscan ansiosos la leche de su madre. Si lo hacen así, serán mejores cristianos y Dios los salvará, pues ustedes han comprobado que el Señor es bueno.\n" + "1 Pedro 2:2-3.\n",
            //20
            "¡Pero benditos sean aquellos\n" +
                    "que sólo confían en mí!\n" +
                    "Son como árboles plantados\n" +
                    "a la orilla de un río:\n" +
                    "extienden sus raíces hacia la corriente,\n" +
                    "el calor no les causa ningún daño,\n" +
                    "sus hojas siempre están verdes\n" +
                    "y todo el año dan fruto.\n" + "Jeremías 17:7-8.\n",
            //21
            "Finalmente, dejen que el gran poder de Cristo les dé las fuerzas necesarias. Protéjanse con la armadura que Dios les ha dado, y así podrán resistir los ataques del diablo.\n" + "Efesios 6:10-11.\n",
            //22
            "Al que soporta las dificultades, Dios lo bendice y, cuando las supera, le da el premio y el honor más grande que puede recibir: la vida eterna, que ha prometido a quienes lo aman.\n" + "Santiago 1:12.\n",
            //23
            "Quien sólo vive para pecar, recibirá como castigo la muerte. Pero Dios nos regala la vida eterna por medio de Cristo Jesús, nuestro Señor.\n" + "Romanos 6:23.\n",
            //24
            "Pero si reconocemos ante Dios que hemos pecado, podemos estar seguros de que él, que es justo, nos perdonará y nos limpiará de toda maldad.\n" + "1 Juan 1:9.\n",
            //25
            "Dios les ha dado a ustedes el privilegio de confiar en Cristo, y también de sufrir por él.\n" + "Filipenses 1:29.\n",
            //26
            "Dios es mi salvador;\n" +
                    "Dios es mi motivo de orgullo;\n" +
                    "me protege y me llena de fuerza.\n" +
                    "¡Dios es mi refugio!\n" + "Salmos 62:7.\n",
            //27
            "Sólo hay un Dios,\n" +
                    "y sólo hay uno que puede\n" +
                    "ponernos en paz con Dios:\n" +
                    "Jesucristo, el hombre.\n" +
                    "Jesús dio su propia vida\n" +
                    "para salvar a todo el mundo.\n" +
                    "En el momento oportuno,\n" +
                    "Dios nos demostró\n" +
                    "que quiere salvar a todos.\n" + "1 Timoteo 2:5-6.\n",
            //28
            "Cristo nunca pecó. Pero Dios lo trató como si hubiera pecado, para declararnos inocentes por medio de Cristo.\n" + "2 Corintios 5:21.\n",
            //29
            "Los necios piensan:\n" + "«Dios no existe».\n" +
                    "Pero son gente corrompida,\n" +
                    "todo lo que hacen es odioso;\n" +
                    "¡ninguno de ellos hace lo bueno!\n" + "Salmos 14:1.\n",
            //30
            "Por la muerte de Cristo en la cruz, Dios perdonó nuestros pecados y nos liberó de toda culpa. Esto lo hizo por su inmenso amor. Por su gran sabiduría y conocimiento,\n" + "Efesios 1:7-8.\n",
            //31
            "El amor de Cristo domina nuestras vidas. Sabemos que él murió por todos y que, por lo tanto, todos hemos muerto. 15 Así que, si Cristo murió por nosotros, ya no debemos vivir más para nosotros mismos, sino para Cristo, que murió y resucitó para darnos vida.\n" + "2 Corintios 5:14-15.\n",
            //32
            "Pero nosotros sabemos lo que es el amor, porque Jesucristo dio su vida por nosotros. Así también nosotros, debemos dar nuestra vida por nuestros hermanos en Cristo.\n" + "1 Juan 3:16.\n",
            //33
            "En realidad, también yo he muerto en la cruz, junto con Jesucristo. Y ya no soy yo el que vive, sino que es Jesucristo el que vive en mí. Y ahora vivo gracias a mi confianza en el Hijo de Dios, porque él me amó y quiso morir para salvarme.\n" + "Gálatas 2:20.\n",
            //34
            "Si cuando todavía éramos sus enemigos, Dios hizo las paces con nosotros por medio de la muerte de su Hijo, con mayor razón nos salvará ahora que su Hijo vive, y que nosotros estamos en paz con Dios.\n" + "Romanos 5:10.\n",
            //35
            "Cristo hizo suyos nuestros pecados, y por eso murió en la cruz. Lo hizo para que nosotros dejemos por completo de hacer el mal, y vivamos haciendo el bien. Cristo fue herido para que ustedes fueran sanados.\n" + "1 Pedro 2:24.\n",
            //36
            "Todos hemos pecado, y por eso estamos lejos de Dios. Pero él nos ama mucho, y nos declara inocentes sin pedirnos nada a cambio. Por medio de Jesús, nos ha librado del castigo que merecían nuestros pecados.\n" + "Romanos 3:23-24.\n",
            //37
            "Lo primero que les enseñé fue lo mismo que yo aprendí: que Cristo murió en lugar de nosotros, que éramos pecadores. Tal como lo enseña la Biblia, 4 fue sepultado y, después de tres días, Dios lo resucitó.\n" + "1 Corintios 15:3-4.\n",
            //38
            "Queridos hermanos, quiero recordarles la buena noticia que les di. Ustedes la recibieron con gusto y confiaron en ella.\n" + "1 Corintios 15:1.\n",
            //39
            "Los gobernantes están al servicio de Dios, y están cumpliendo un deber. Por eso pagan ustedes sus impuestos. Así que páguenle a cada uno lo que deban pagarle, ya sea que se trate de impuestos, contribuciones, respeto o estimación.\n" + "Romanos 13:6-7.\n",
            //40
            "No le deban nada a nadie. La única deuda que deben tener es la de amarse unos a otros. El que ama a los demás ya ha cumplido con todo lo que la ley exige.\n" + "Romanos 13:8.\n",
            //41
            "Hay quienes piensan que hablar de la muerte de Cristo en la cruz es una tontería. Pero los que así piensan no se salvarán, pues viven haciendo el mal. Sin embargo, para los que sí van a salvarse, es decir, para nosotros, ese mensaje tiene el poder de Dios.\n" + "1 Corintios 1:18.\n",
            //42
            "Sin embargo, ¡Cristo resucitó! Esto nos enseña que también resucitarán los que murieron. Por el pecado de Adán todos fuimos castigados con la muerte; pero, gracias a Cristo, ahora podemos volver a vivir.\n" + "1 Corintios 15:20-22.\n",
            //43
            "y yo les doy vida eterna; nadie me los quitará. Dios mi Padre me los ha dado; él es más poderoso que todos, y nadie puede quitárselos. Mi Padre y yo somos uno solo.\n" + "Juan 10:28-30.\n",
            //44
            "Por medio de lo que Dios ha creado, todos podemos conocerlo, y también podemos ver su poder. Así que esa gente no tiene excusa,\n" + "Romanos 1:20.\n",
            //45
            "En la Biblia Dios dice:\n" + "«Juro por mi vida\n" +
                    "que, en mi presencia,\n" +
                    "todos se arrodillarán\n" +
                    "y me alabarán.»\n" + "Romanos 14:11.\n",
            //46
            "Jesús puede salvar para siempre a los que, por medio de él, quieren ser amigos de Dios. Pues vive eternamente, y siempre está pidiendo a Dios por ellos.\n" + "Hebreos 7:25.\n",
            //47
            "Yo, el Hijo del hombre, he venido para buscar y salvar a los que viven alejados de Dios.\n" + "Lucas 19:10.\n",
            //48
            "Yo sé que mi Dios vive,\n" +
                    "sé que triunfará sobre la muerte,\n" +
                    "y me declarará inocente.\n" + "Job 19:25.\n",
            //49
            "Al contrario, el amor debe hacernos decir siempre la verdad, para que en todo lo que hagamos nos parezcamos cada vez más a Cristo, que es quien gobierna la iglesia.\n" + "Efesios 4:15.\n",
            //50
            "Porque a Dios no le gusta que no confiemos en él. Para ser amigos de Dios, hay que creer que él existe y que sabe premiar a los que buscan su amistad.\n" + "Hebreos 11:6.\n",
            //51
            "Confiamos en Dios, pues sabemos que él nos oye, si le pedimos algo que a él le agrada. Y así como sabemos que él oye nuestras oraciones, también sabemos que ya nos ha dado lo que le hemos pedido.\n" + "1 Juan 5:14-15.\n",
            //52
            "Mientras esperan al Señor, muéstrense alegres; cuando sufran por el Señor, muéstrense pacientes; cuando oren al Señor, muéstrense constantes.\n" + "Romanos 12:12.\n",
            //53
            "No se preocupen por nada. Más bien, oren y pídanle a Dios todo lo que necesiten, y sean agradecidos. Así Dios les dará su paz, esa paz que la gente de este mundo no alcanza a comprender, pero que protege el corazón y el entendimiento de los que ya son de Cristo.\n" + "Filipenses 4:6-7.\n",
            //54
            "Por eso, confiesen sus pecados unos a otros, y oren unos por otros, para que Dios los sane. La oración de una persona buena es muy poderosa, porque Dios la escucha.\n" + "Santiago 5:16.\n",
            //55
            "Estén siempre contentos. Oren en todo momento. Den gracias a Dios en cualquier circunstancia. Esto es lo que Dios espera de ustedes, como cristianos que son.\n" + "1 Tesalonicenses 5:16-18.\n",
            //56
            "Usen su inteligencia para tratar como se debe a los que no confían en Cristo. Aprovechen bien cada oportunidad que tengan de conversar con ellos. Hablen siempre de cosas buenas, díganlas de manera agradable, y piensen bien cómo se debe contestar a cada uno.\n" + "Colosenses 4:5-6.\n",
            //57
            "Por lo tanto, los que vivimos unidos a Jesucristo no seremos castigados. Ahora, por estar unidos a él, el Espíritu Santo nos controla y nos da vida, y nos ha librado del pecado y de la muerte.\n" + "Romanos 8:1-2.\n",
            //58
            "»Si uno de mis seguidores te hace algo malo, habla con él a solas para que reconozca su falta. Si te hace caso, lo habrás ganado de nuevo.\n" + "Mateo 18:15.\n",
            //59
            "Por el contrario, sean buenos y compasivos los unos con los otros, y perdónense, así como Dios los perdonó a ustedes por medio de Cristo.\n" + "Efesios 4:32.\n",
            //60
            "¡Qué difícil es hallar\n" +
                    "una esposa extraordinaria!\n" +
                    "¡Hallarla es como encontrarse\n" +
                    "una joya muy valiosa!\n" + "Proverbios 31:10.\n",
            //61
            "La hermosura es engañosa,\n" +
                    "la belleza es una ilusión;\n" +
                    "¡sólo merece alabanzas\n" +
                    "la mujer que obedece a Dios!\n" + "Proverbios 31:30.\n",
            //62
            "Dios mío,\n" +
                    "tú fuiste quien me formó\n" +
                    "en el vientre de mi madre.\n" +
                    "Tú fuiste quien formó\n" +
                    "cada parte de mi cuerpo.\n" +
                    "Soy una creación maravillosa,\n" +
                    "y por eso te doy gracias.\n" +
                    "Todo lo que haces es maravilloso,\n" +
                    "¡de eso estoy bien seguro!\n" + "Salmos 139:13-14.\n",
            //63
            "Nadie sabe qué rumbo toma el viento, ni cómo se forma el niño en el vientre de la madre, ni cómo hizo Dios todas las cosas.\n" + "Eclesiastés 11:5.\n",
            //64
            "pues tu Dios está contigo\n" +
                    "y con su poder te salvará.\n" +
                    "Aunque no necesita de palabras\n" +
                    "para demostrarte que te ama,\n" +
                    "con cantos de alegría te expresará\n" +
                    "la felicidad que le haces sentir,\n" + "Sofonías 3:17.\n",
            //65
            "¡Dios es inmensamente rico! ¡Su inteligencia y su conocimiento son tan grandes que no se pueden medir! Nadie es capaz de entender sus decisiones, ni de explicar sus hechos.\n" + "Romanos 11:33.\n",
            //66
            "Dios es justo, y nunca olvidará lo que ustedes han hecho, y siguen haciendo, para ayudar a su pueblo elegido. De esa manera, ustedes también demuestran que aman a Dios.\n" + "Hebreos 6:10.\n",
            //67
            "Aunque, en realidad, es Dios quien nos da paciencia y nos anima. A él le pido que los ayude a ustedes a llevarse bien con todos, siguiendo el ejemplo de Jesucristo. Así, todos juntos podrán alabar a Dios el Padre.\n" + "Romanos 15:5-6.\n",
            //68
            "Hermanos, Dios los llamó a ustedes a ser libres, pero no usen esa libertad como pretexto para hacer lo malo. Al contrario, ayúdense por amor los unos a los otros.\n" + "Gálatas 5:13.\n",
            //69
            "Todos debemos apoyar a los demás, y buscar su bien. Así los ayudaremos a confiar más en Dios.\n" + "Romanos 15:2.\n",
            //70
            "Ámense unos a otros como hermanos, y respétense siempre.\n" + "Romanos 12:10.\n",
            //71
            "Mis queridos hermanos, pongan atención a esto que les voy a decir: todos deben estar siempre dispuestos a escuchar a los demás, pero no dispuestos a enojarse y hablar mucho.\n" + "Santiago 1:19.\n",
            //72
            "Porque Dios no me envió a este mundo para condenar a la gente, sino para salvarla.\n" + "Juan 3:17.\n",
            //73
            "No me preocupa si tengo que morir. Lo que sí quiero es tener la satisfacción de haber anunciado la buena noticia del amor de Dios, como me lo ordenó el Señor Jesús.\n" + "Hechos 20:24.\n",
            //74
            "Si alguno está alegre, alégrense con él; si alguno está triste, acompáñenlo en su tristeza.\n" + "Romanos 12:15.\n",
            //75
            "En cambio, el amor de Dios\n" +
                    "siempre será el mismo;\n" +
                    "Dios ama a quienes lo honran,\n" +
                    "y siempre les hace justicia\n" +
                    "a sus descendientes,\n" +
                    "a los que cumplen fielmente\n" +
                    "su pacto y sus mandamientos.\n" + "Salmos 103:17-18.\n",
            //76
            "Cuando siento miedo,\n" +
                    "confío en ti, mi Dios,\n" +
                    "y te alabo por tus promesas;\n" +
                    "Confío en ti, mi Dios,\n" +
                    "y ya no siento miedo.\n" +
                    "¡Nadie podrá\n" +
                    "hacerme daño jamás!\n" + "Salmos 56:4.\n",
            //77
            "De la misma manera, Cristo se ha ofrecido una sola vez para que muchos seamos perdonados de nuestros pecados. Después él volverá otra vez al mundo, pero no para morir por nuestros pecados, sino para salvar a todos los que esperamos su venida.\n" + "Hebreos 9:28.\n",
            //78
            "La respuesta amable calma el enojo;\n" +
                    "la respuesta grosera lo enciende más.\n" + "Proverbios 15:1.\n",
            //79
            "»¡Dios mío, a ti te pertenecen\n" +
                    "la grandeza y el poder,\n" +
                    "la gloria, el dominio y la majestad!\n" +
                    "Porque todo lo que existe es tuyo.\n" +
                    "¡Tú reinas sobre todo el mundo!\n" + "1 Crónicas 29:11.\n",
            //80
            "Por eso, anímense los unos a los otros, y ayúdense a fortalecer su vida cristiana, como ya lo están haciendo.\n" + "1 Tesalonicenses 5:11.\n",
            //81
            "Desde siempre y hasta siempre,\n" +
                    "desde antes de que crearas\n" +
                    "las montañas, la tierra y el mundo,\n" +
                    "tú has sido nuestro Dios.\n" + "Salmos 90:2.\n",
            //82
            "Para ti, mil años pasan pronto;\n" +
                    "pasan como el día de ayer,\n" +
                    "pasan como unas horas de la noche.\n" + "Salmos 90:4.\n",
            //83
            "Dios mío,\n" +
                    "tú me das nuevas fuerzas;\n" +
                    "me das la rapidez de un venado,\n" +
                    "y me pones en lugares altos.\n" + "Habacuc 3:19.\n",
            //84
            "»Es muy fácil andar por el camino que lleva a la perdición, porque es un camino ancho. ¡Y mucha gente va por ese camino! Pero es muy difícil andar por el camino que lleva a la vida, porque es un camino muy angosto. Por eso, son muy pocos los que lo encuentran.\n" + "Mateo 7:13-14.\n",
            //85
            "Sean tolerantes los unos con los otros, y si alguien tiene alguna queja contra otro, perdónense, así como el Señor los ha perdonado a ustedes.\n" + "Colosenses 3:13.\n",
            //86
            "Y dijo:\n" + "«¡Todas las naciones del mundo\n" +
                    "reconocen mi grandeza!\n" +
                    "¡Reconózcanme como su Dios\n" +
                    "y ya no se peleen!»\n" + "Salmos 46:10.\n",
            //87
            "El cielo azul nos habla\n" +
                    "de la grandeza de Dios\n" +
                    "y de todo lo que ha hecho.\n" +
                    "Los días y las noches\n" +
                    "lo comentan entre sí\n" + "Salmos 19:1-2.\n",
            //88
            "Si ustedes, que son malos, saben dar cosas buenas a sus hijos, con mayor razón Dios, su Padre que está en el cielo, dará el Espíritu Santo a quienes se lo pidan.»\n" + "Lucas 11:13.\n",
            //89
            "Nosotros, en cambio, somos ciudadanos del cielo, y esperamos que de allí vuelva nuestro Salvador, el Señor Jesucristo.\n" + "Filipenses 3:20.\n",
            //90
            "El hijo bueno y sabio\n" +
                    "es motivo de gran alegría\n" +
                    "para su padre y su madre\n" +
                    "que le dieron la vida.\n" + "Proverbios 23:24-25.\n",
            //91
            "Con quienes lo honran,\n" +
                    "Dios es tan tierno\n" +
                    "como un padre con sus hijos.\n" + "Salmos 103:13.\n",
            //92
            "¡Cantemos himnos a Dios!\n" +
                    "¡Sí, cantémosle al que manda la lluvia!\n" +
                    "¡Hagamos fiesta en su presencia!\n" +
                    "¡Él es el Dios de Israel!\n" +
                    "Dios, que vive en su santo templo,\n" +
                    "cuida a los huérfanos\n" +
                    "y defiende a las viudas;\n" + "Salmos 68:4-5.\n",
            //93
            "Y ustedes, padres, no hagan enojar a sus hijos. Más bien edúquenlos y denles enseñanzas cristianas.\n" + "Efesios 6:4\n",
            //94
            "Los esposos deben amar a sus esposas, así como Cristo amó a la iglesia y dio su vida por ella. Lo hizo para hacerla sólo suya, limpiándola por medio de su mensaje y del bautismo.\n" + "Efesios 5:25-26\n",
            //95
            "De nada sirve que una persona gane todo lo que quiera en el mundo, si al fin de cuentas pierde su vida.\n" + "Marcos 8:36.\n",
            //96
            "Vivamos bajo el cuidado\n" +
                    "del Dios altísimo;\n" +
                    "pasemos la noche bajo la protección\n" +
                    "del Dios todopoderoso.\n" + "Salmos 91:1.\n",
            //97
            "Dios te protegerá\n" +
                    "y te pondrá a salvo\n" +
                    "de todos los peligros.\n" +
                    "Dios te cuidará\n" +
                    "ahora y siempre\n" +
                    "por dondequiera que vayas.\n" + "Salmos 121:7-8.\n",
            //98
            "pero los que confían en Dios\n" +
                    "siempre tendrán nuevas fuerzas.\n" +
                    "Podrán volar como las águilas,\n" +
                    "podrán caminar sin cansarse\n" +
                    "y correr sin fatigarse».\n" + "Isaías 40:31\n",
            //99
            "Pero el Señor Jesucristo les dará una firme confianza y los protegerá del mal, porque él siempre cumple lo que dice.\n" + "2 Tesalonicenses 3:3.\n",
            //100
            "”Yo soy el Dios de Israel.\n" +
                    "Nadie puede esconderse de mí,\n" +
                    "pues yo estoy en todas partes,\n" +
                    "lo mismo lejos que cerca.\n" + "Jeremías 23:24.\n",
            //101
            "Si sólo les preocupa salvar su vida, la van a perder. Pero si deciden dar su vida por mi causa, entonces se salvarán.\n" + "Mateo 16:25.\n",
            //102
            "No es que Dios sea lento para cumplir su promesa, como algunos piensan. Lo que pasa es que Dios tiene paciencia con ustedes, porque él no quiere que nadie muera, sino que todos vuelvan a obedecerle.\n" + "2 Pedro 3:9.\n"
    };
    // Each receiver instance picks one random verse
    public String message = verse = verses[generador.nextInt(verses.length)];
    /**
     * Shared generator used by the instance initializer of message. It is declared after that
     * initializer, but static fields are set up when the class initializes, before any instance
     * exists. So it is never null when a receiver is constructed. Worked example: verses has 102
     * entries, so nextInt(102) returns 0 to 101. A result of 1 selects the second entry, the Josué
     * 1:9 text.
     */
    public static Random generador = new Random();

    /**
     * Runs on the main thread for each matching broadcast. It builds and posts one notification
     * from the verse fixed at construction. Nothing here changes message or verse, so calling it
     * twice on one instance would post the same verse again.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the DISPLAY_NOTIFICATION action produces a notification. A broadcast with any other
        // action string falls through and the method returns without doing anything. The sender
        // that schedules this broadcast must use exactly this action string.
        if (intent.getAction().equals("me.ObteDor.BibleTLASpanish.DISPLAY_NOTIFICATION")) {

            // Debug log for the matching action only. Broadcasts that fail the action check above
            // are not logged.
            Log.d(TAG, "Broadcast received with action " + intent.getAction());
            // Collects the text shown in the notification and sent through the share chooser. The
            // plain verse in message stays unchanged and is passed separately as its own extra.
            StringBuilder m = new StringBuilder();
            m.append(message);

            // Adds a share line with a store link after a blank line. The result is that the
            // notification body and the chooser text both end with this promotion. The
            // "notificationShare" extra below carries the verse alone, without it.
            m.append("\n📚 Comparte la Biblia: https://play.google.com/store/apps/dev?id=0000000000000000000");

            // Built once and reused for the DAILY_VERSE_NO extra, the content text, the big-text
            // style and the share intent's EXTRA_TEXT. All four therefore show exactly the same
            // string.
            String miMensaje = m.toString();

            // Explicit intent for the activity opened when the user taps the notification or its
            // "Leer Biblia" action.
            Intent verseIntent = new Intent(context, NotifyVerseActivity.class);
            // Marker extra whose key and value are the same string. The receiving activity can
            // test for the key to tell that it was opened from this notification.
            verseIntent.putExtra("ShareVerse", "ShareVerse");
            // Passes the bare verse, without the appended share line. The activity thus gets two
            // versions of the text: this one and the full version under DAILY_VERSE_NO.
            verseIntent.putExtra("notificationShare", message);
            // Extra holder whose contents are merged into verseIntent's extras by putExtras. Keys
            // already put directly on the intent stay as they are unless the bundle reuses them,
            // and it does not.
            Bundle extras = new Bundle();

            // Stores the full text, verse plus share line, under the public key, so the activity
            // can show or share the same string as the notification.
            extras.putString(DAILY_VERSE_NO, miMensaje);
            extras.putString(DAILY_VERSE_TEXT, "Compartir Verso del día");
            // Copies both bundle entries into the intent. This must happen before the intent is
            // handed to the stack builder, because the pending intent captures the intent's state
            // at creation.
            verseIntent.putExtras(extras);

            // CLEAR_TOP removes activities above an existing NotifyVerseActivity in its task.
            // SINGLE_TOP then delivers the intent to that instance through onNewIntent instead of
            // creating a second one, so a repeated tap does not stack duplicates.
            verseIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Synthesizes a back stack, so pressing Back from the opened activity leads to its
            // declared parent activities rather than straight out of the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Adds the parent chain declared for NotifyVerseActivity in the manifest. If none is
            // declared, only the intent added next ends up on the stack.
            stackBuilder.addParentStack(NotifyVerseActivity.class);
            // The verse intent goes last, so it becomes the top activity the user sees when the
            // pending intent fires.
            stackBuilder.addNextIntent(verseIntent);

            // The result may be null, which is why both the channel creation and the final notify
            // call are guarded by null checks below.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Fixed request code for the content pending intent. Together with the intent's
            // identity, it decides which earlier pending intent this one matches.
            int reqCode = 99881;
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code
            // and intent identity, and creates a fresh one. That way the new verse's extras are
            // always used, not the extras of an earlier broadcast. The same pending intent serves
            // both the content tap and the "Leer Biblia" action.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(reqCode, PendingIntent.FLAG_CANCEL_CURRENT);

            // Must match the id given to the builder and to the NotificationChannel below. On
            // Android 8.0 and later, a notification posted to a channel id that was never created
            // is not shown.
            String channelId = "daily_verses";
            // Builder bound to the channel id. On versions before Android 8.0 the id is ignored,
            // and the builder's own sound, defaults and light settings apply instead.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

            // Device default notification sound, passed to setSound below. On Android 8.0 and
            // later the channel's settings decide sound and lights instead of these builder calls.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Read only when the channel is created. High importance lets the notification make a
            // sound and appear as a heads-up on Android 8.0 and later.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Channels exist only from API 26 onward, so older devices skip this block. Creating a
            // channel that already exists does not reset importance or other settings the user has
            // changed. Only the name and description are refreshed, which is why this can run on
            // every broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {

                // The user-visible channel name comes from a string resource, so it follows the
                // device language when localized resources exist.
                NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.daily_verses), importance);
                // Description shown in the system settings for this channel, also taken from
                // resources.
                channel.setDescription(context.getString(R.string.daily_verses_pref));
                // Light settings are fixed when the channel is first created. If a channel with
                // this id already exists, later changes to these two lines have no effect on
                // devices that have it.
                channel.enableLights(true);
                // Red light color for the notification LED, used only on devices that have one and
                // only on the channel's first creation.
                channel.setLightColor(Color.RED);

                // Registers the channel before builder.build and notify run further down. Without
                // this call the notification would not appear on Android 8.0 and later.
                notificationManager.createNotificationChannel(channel);  // Create the channel
            }

            // Action that opens a chooser to share the verse text
            Intent shareIntent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, miMensaje);
            // Wraps the send intent in a system chooser titled "👉 Compartir via", so the user
            // picks an app every time instead of a default app being remembered.
            Intent chooser = Intent.createChooser(shareIntent, "👉 Compartir via");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent but
            // replaces its extras. Extras do not count when pending intents are matched, so each
            // new verse overwrites the shared text of the previous one instead of creating a
            // second pending intent.
            PendingIntent pendingShareIntent = PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_UPDATE_CURRENT);

// Build the notification
            builder.addAction(R.drawable.bible, "👉 Compartir Verso", pendingShareIntent);
            // Second action button. It reuses the content pending intent, so tapping it opens
            // NotifyVerseActivity exactly as tapping the notification body does.
            builder.addAction(R.drawable.bible, "👉 Leer Biblia", pendingIntent);
            // DEFAULT_ALL turns on the default sound, vibration and lights for devices before
            // Android 8.0. The setSound call below still sets the sound explicitly with the
            // default notification tone.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setSmallIcon(R.drawable.bible);
            // The collapsed view shows the start of the text. BigTextStyle shows the whole
            // multi-line verse and share line when the user expands it. setAutoCancel removes the
            // notification after the content is tapped, and the content intent sends that tap to
            // the verse activity.
            builder.setContentTitle("🌞Verso del día🌞")
                    .setContentText(miMensaje)
                    .setSmallIcon(R.drawable.bible)
                    .setTicker("🌞Verso del día🌞")
                    .setColor(ContextCompat.getColor(context, R.color.blue_grey_50))
                    .setSound(alarmSound)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(miMensaje))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            // Freezes every builder setting into the notification object. Builder calls made after
            // this line would not affect it.
            Notification notification = builder.build();

            // A constant id means each new verse notification replaces the one already shown. Only
            // the latest daily verse is visible at any time.
            int notificationId = 99882;

            // Skips posting when no NotificationManager is available, matching the guard on
            // channel creation above.
            if (notificationManager != null) {

                // Posts or replaces the notification under the fixed id. On Android 8.0 and later
                // it goes to the "daily_verses" channel created above.
                notificationManager.notify(notificationId, notification);
            }
        }
    }
}
